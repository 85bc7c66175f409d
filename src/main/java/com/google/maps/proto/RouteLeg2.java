/*
 * Holds a com.google.maps.entity.Interval timing, a wheelchair flag and two RouteSegment3
 * references, departure and arrival. The empty constructor leaves the references null and the flag
 * false. a(int, Object) turns each operation code into a constant flag, a du object over a
 * five-entry array, a new RouteLeg2 or builder, DEFAULT_INSTANCE, or the shared PARSER.
 */
package com.google.maps.proto;

public final class RouteLeg2 extends
    com.google.ag.bk<RouteLeg2, RouteLegBuilder2> implements
    com.google.ag.dh {
  private RouteLeg2() {
  }
  private static volatile com.google.ag.dp<RouteLeg2> PARSER;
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
        Object[] objects = {"", "", "", "", ""};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new RouteLeg2();
      }
      case 4: {
        return new RouteLegBuilder2();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        if (PARSER == null) {
          synchronized (RouteLeg2.class) {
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
  public static final RouteLeg2 DEFAULT_INSTANCE = new RouteLeg2();

  public com.google.maps.entity.Interval timing;
  public boolean wheelchairAccessible_;
  public RouteSegment3 departure;
  public RouteSegment3 arrival;
  public int bitField;
  static {
    // Runs after DEFAULT_INSTANCE is assigned, because static initialisers execute in source
    // order.
    com.google.ag.bk.ag_2.put(RouteLeg2.class, DEFAULT_INSTANCE);
  }

}
