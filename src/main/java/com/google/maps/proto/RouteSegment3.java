/*
 * Holds a Place2, a long durationSeconds and a BoundsMessage location. The empty constructor
 * leaves both references null and the long 0. a(int, Object) serves operation codes 1 to 7, from a
 * fixed flag of 1, through a du object, new instances and DEFAULT_INSTANCE, to the single lazily
 * created PARSER.
 */
package com.google.maps.proto;

public final class RouteSegment3 extends
    com.google.ag.bk<RouteSegment3, RouteSegmentBuilder2> implements
    com.google.ag.dh {
  private RouteSegment3() {
  }
  private static volatile com.google.ag.dp<RouteSegment3> PARSER;
  // Generated-message operations, selected by a 1-based operation code.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      // throw null raises a NullPointerException, so code 0 fails differently from codes outside 1
      // to 7.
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
        Object[] objects = {"", "", "", ""};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new RouteSegment3();
      }
      case 4: {
        return new RouteSegmentBuilder2();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        if (PARSER == null) {
          synchronized (RouteSegment3.class) {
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
  /**
   * Assigned before the static block runs.
   */
  public static final RouteSegment3 DEFAULT_INSTANCE = new RouteSegment3();

  public Place2 place;
  public long durationSeconds;
  public BoundsMessage location;
  public int bitField;
  static {
    com.google.ag.bk.ag_2.put(RouteSegment3.class, DEFAULT_INSTANCE);
  }

}
