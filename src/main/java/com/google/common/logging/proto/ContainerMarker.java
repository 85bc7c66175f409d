/*
 * Declares a message type with no fields, backed by one shared default instance that the static
 * block registers in bk.ag_2 under its class. The runtime drives it through a, passing a one-based
 * code to get an initialization flag, a descriptor, new instances or builders, the default
 * instance, or the lazily built parser.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ContainerMarker extends bk<ContainerMarker, ContainerMarkerBuilder> implements dh {
  private static volatile dp<ContainerMarker> PARSER;

  public static final ContainerMarker DEFAULT_INSTANCE = new ContainerMarker();

  static {
    bk.ag_2.put(ContainerMarker.class, DEFAULT_INSTANCE);
  }

  private ContainerMarker() {}

  // Message runtime hooks, selected by a one-based operation code.
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    if (methodToInvoke == 0) {
      // Code 0 has no operation, and throwing null raises a NullPointerException.
      throw null;
    }
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[]{
        });
      case 3:
        return new ContainerMarker();
      case 4:
        return new ContainerMarkerBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<ContainerMarker> parser = PARSER;
        if (parser == null) {
          synchronized (ContainerMarker.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<ContainerMarker>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    // Codes above 7 or below 1 land here; for example, code 8 becomes index 7, which no case
    // matches.
    throw new UnsupportedOperationException();
  }
}
