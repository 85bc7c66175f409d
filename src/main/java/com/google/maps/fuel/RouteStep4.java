/*
 * One step inside a RouteSection: an int stepType, text and html strings, and a list of
 * RouteWaypoint entries. It is built through RouteStepBuilder3, and its hook method a follows the
 * same code table as the other message types here.
 */
package com.google.maps.fuel;

public final class RouteStep4 extends com.google.ag.bk<RouteStep4, RouteStepBuilder3> implements com.google.ag.dh {
  private static volatile com.google.ag.dp<RouteStep4> PARSER;
  public static final RouteStep4 DEFAULT_INSTANCE = new RouteStep4();
  public int stepType;
  public String text;
  public String html;
  public com.google.ag.ce<RouteWaypoint> waypoints;

  static {
    com.google.ag.bk.ag_2.put(RouteStep4.class, DEFAULT_INSTANCE);
  }

  private RouteStep4() {
    stepType = 0;
    text = "";
    html = "";
    // waypoints starts at the shared com.google.ag.dt.b value instead of being left unassigned.
    waypoints = (com.google.ag.ce<RouteWaypoint>) (com.google.ag.ce) com.google.ag.dt.b;
  }

  // Lite runtime hook: answers the operation selected by the given code.
  @Override
  protected final Object a(int method, Object arg) {
    int operation = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (operation) {
      case 0: return (byte) 1;
      case 1: return null;
      // RouteWaypoint.class matches the element type of waypoints.
      case 2: return new com.google.ag.du(DEFAULT_INSTANCE, "", new java.lang.Object[] { "", "", "", "", RouteWaypoint.class });
      case 3: return new RouteStep4();
      case 4: return new RouteStepBuilder3();
      case 5: return DEFAULT_INSTANCE;
      case 6:
        com.google.ag.dp<RouteStep4> parser = PARSER;
        if (parser == null) {
          synchronized (RouteStep4.class) {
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
