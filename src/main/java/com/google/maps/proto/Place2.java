/*
 * Holds a PlaceInfo reference, a name string and an int radius. The constructor sets only
 * placeName_, to empty, which leaves coordinates null and radiusMeters 0. a(int, Object) returns,
 * per operation code, a constant flag, a du object over a four-entry array, a new Place2 or
 * PlaceBuilder2, DEFAULT_INSTANCE, or the cached PARSER.
 */
package com.google.maps.proto;

public final class Place2 extends
    com.google.ag.bk<Place2, PlaceBuilder2> implements
    com.google.ag.dh {
  private Place2() {
    placeName_ = "";
  }
  private static volatile com.google.ag.dp<Place2> PARSER;
  // Generated-message operations, selected by a 1-based operation code.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // Each call builds a fresh array and du object; nothing is cached.
        Object[] objects = {"", "", "", ""};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new Place2();
      }
      case 4: {
        return new PlaceBuilder2();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        if (PARSER == null) {
          synchronized (Place2.class) {
            if (PARSER == null) {
              PARSER = new com.google.ag.bm(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }
  public static final Place2 DEFAULT_INSTANCE = new Place2();

  public PlaceInfo coordinates;
  public String placeName_;
  public int radiusMeters;
  public int bitField;
  static {
    com.google.ag.bk.ag_2.put(Place2.class, DEFAULT_INSTANCE);
  }

}
