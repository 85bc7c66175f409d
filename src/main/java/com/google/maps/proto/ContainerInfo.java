/*
 * Pairs an int kind with a Summary2 detail that stays null until set, and answers numbered
 * requests in a like the sibling message classes. The static block makes DEFAULT_INSTANCE and
 * registers it through ag_2.put under ContainerInfo.class.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ContainerInfo extends bk<ContainerInfo, ContainerInfoBuilder>
    implements dh {
  private ContainerInfo() {
  }

  @Override
  protected final Object a(int method, Object arg0) {
    bm defaultInstanceBasedParser = null;
    if (method == 0) {
      throw null;
    }
    // Case k serves request k+1; for example request 7 reaches case 6 and returns the shared
    // parser, while any request above 7 or below 0 throws UnsupportedOperationException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[2];
        objects[0] = "";
        objects[1] = "";
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ContainerInfo();
      case 4:
        return new ContainerInfoBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        if (PARSER == null) {
          synchronized (ContainerInfo.class) {
            if (PARSER == null) {
              defaultInstanceBasedParser = new bm<>(DEFAULT_INSTANCE);
              PARSER = defaultInstanceBasedParser;
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public int kind_;
  public Summary2 detail_;

  private static volatile dp<ContainerInfo> PARSER;
  public static final ContainerInfo DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ContainerInfo();
    ag_2.put(ContainerInfo.class, DEFAULT_INSTANCE);
  }
}
