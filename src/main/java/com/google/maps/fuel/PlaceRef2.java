/*
 * Refers to a place by a name string, a LatLngPoint2 held in placeId, and an int kind.
 * RouteResponse keeps one as its destination, and instances come from the hook method a, from
 * PlaceRefBuilder2 or from the shared parser.
 */
package com.google.maps.fuel;

import com.google.maps.proto.LatLngPoint2;

public final class PlaceRef2 extends com.google.ag.bk<PlaceRef2, PlaceRefBuilder2> implements com.google.ag.dh {
  private static volatile com.google.ag.dp<PlaceRef2> PARSER;
  public static final PlaceRef2 DEFAULT_INSTANCE = new PlaceRef2();
  public String name;
  public LatLngPoint2 placeId;
  public int kind;

  static {
    com.google.ag.bk.ag_2.put(PlaceRef2.class, DEFAULT_INSTANCE);
  }

  private PlaceRef2() {
    // placeId stays null and kind stays 0; only name gets a non-null empty default.
    name = "";
  }

  // Lite runtime hook: answers the operation selected by the given code.
  @Override
  protected final Object a(int method, Object arg) {
    int operation = method - 1;
    // A code of 0 ends here with a NullPointerException from throw null, so the codes that reach
    // the switch are 1 to 7.
    if (method == 0) {
      throw null;
    }
    switch (operation) {
      case 0: return (byte) 1;
      case 1: return null;
      case 2: return new com.google.ag.du(DEFAULT_INSTANCE, "", new java.lang.Object[] { "", "", "" });
      case 3: return new PlaceRef2();
      case 4: return new PlaceRefBuilder2();
      case 5: return DEFAULT_INSTANCE;
      case 6:
        com.google.ag.dp<PlaceRef2> parser = PARSER;
        if (parser == null) {
          synchronized (PlaceRef2.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default: throw new UnsupportedOperationException();
    }
  }

}
