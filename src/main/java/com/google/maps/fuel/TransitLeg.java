/*
 * Holds a Point, a Place and an int type, and dispatches a(method, arg) over seven codes. These
 * give a constant initialization byte, a no-op, a du over the default instance and a three-entry
 * list, a fresh TransitLeg, a fresh TransitLegBuilder, the shared default, and a bm made once into
 * PARSER.
 */
package com.google.maps.fuel;

import com.google.maps.proto.entity.Place;
import com.google.maps.proto.entity.Point;

public final class TransitLeg extends com.google.ag.bk<TransitLeg, TransitLegBuilder> implements com.google.ag.dh {
  public static final TransitLeg DEFAULT_INSTANCE = new TransitLeg();

  public Point origin;
  public Place destination;
  public int type;

  private TransitLeg() {}

  // Dispatches the generated message operations by method code.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
            "",
            "",
            "",
        };
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new TransitLeg();
      }
      case 4: {
        return new TransitLegBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<TransitLeg> parser = PARSER;
        if (parser == null) {
          // The lock on TransitLeg.class is taken only when the volatile read saw null; the second
          // read inside stops two racing threads from each storing a bm.
          synchronized (TransitLeg.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.ag.bm<TransitLeg>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  private static volatile com.google.ag.dp<TransitLeg> PARSER;

  static {
    com.google.ag.bk.ag_2.put(TransitLeg.class, DEFAULT_INSTANCE);
  }
}
