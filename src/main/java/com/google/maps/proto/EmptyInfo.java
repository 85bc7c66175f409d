/*
 * Message class with no fields of its own: its du description gets an empty object array, and a
 * otherwise answers the shared numbered requests, returning new instances, an EmptyInfoBuilder,
 * DEFAULT_INSTANCE or a lazily built bm parser.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyInfo extends bk<EmptyInfo, EmptyInfoBuilder>
    implements dh {
  private EmptyInfo() {
  }

  @Override
  protected final Object a(int method, Object arg0) {
    bm defaultInstanceBasedParser = null;
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[0];
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new EmptyInfo();
      case 4:
        return new EmptyInfoBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        if (PARSER == null) {
          synchronized (EmptyInfo.class) {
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

  private static volatile dp<EmptyInfo> PARSER;
  public static final EmptyInfo DEFAULT_INSTANCE;

  static {
    // Creates the default instance first so that ag_2.put receives a non-null value; PARSER is
    // built later, on the first request 7.
    DEFAULT_INSTANCE = new EmptyInfo();
    ag_2.put(EmptyInfo.class, DEFAULT_INSTANCE);
  }
}
