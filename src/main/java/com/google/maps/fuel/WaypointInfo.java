/*
 * Holds a Place and two ints, and answers a(method, arg) by code. It gives a constant
 * initialization byte, a no-op, and a du over the default instance and a list that includes
 * CollaboratorType's verifier. It also gives a fresh instance or WaypointInfoBuilder, the shared
 * default, and a bm created once into PARSER.
 */
package com.google.maps.fuel;

import com.google.maps.entity.CollaboratorType;
import com.google.maps.proto.entity.Place;

public final class WaypointInfo extends com.google.ag.bk<WaypointInfo, WaypointInfoBuilder> implements com.google.ag.dh {
  public static final WaypointInfo DEFAULT_INSTANCE = new WaypointInfo();

  public Place point;
  public int index;
  public int offset;

  private WaypointInfo() {}

  // Dispatches the generated message operations by method code.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    // Codes shift down by one, so a(6, x) hits case 5 and returns DEFAULT_INSTANCE itself, while
    // a(4, x) returns a new WaypointInfo each time.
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
            CollaboratorType.getVerifier(),
            "",
        };
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new WaypointInfo();
      }
      case 4: {
        return new WaypointInfoBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<WaypointInfo> parser = PARSER;
        if (parser == null) {
          synchronized (WaypointInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.ag.bm<WaypointInfo>(DEFAULT_INSTANCE);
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

  private static volatile com.google.ag.dp<WaypointInfo> PARSER;

  static {
    // DEFAULT_INSTANCE is non-null here because its initializer sits above this block.
    com.google.ag.bk.ag_2.put(WaypointInfo.class, DEFAULT_INSTANCE);
  }
}
