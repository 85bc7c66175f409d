/*
 * One section of a route response: an int sectionType, title and summary strings, and an ordered
 * list of RouteStep4 steps. RouteResponse keeps these in sections, and each step carries its own
 * waypoints, so a response nests from section to step to waypoint.
 */
package com.google.maps.fuel;

public final class RouteSection extends com.google.ag.bk<RouteSection, RouteSectionBuilder> implements com.google.ag.dh {
  private static volatile com.google.ag.dp<RouteSection> PARSER;
  public static final RouteSection DEFAULT_INSTANCE = new RouteSection();
  public int sectionType;
  public String title;
  public String summary;
  public com.google.ag.ce<RouteStep4> steps;

  static {
    com.google.ag.bk.ag_2.put(RouteSection.class, DEFAULT_INSTANCE);
  }

  private RouteSection() {
    sectionType = 0;
    title = "";
    summary = "";
    // steps starts at the shared com.google.ag.dt.b value through a raw cast, so every new section
    // begins with the same list value as DEFAULT_INSTANCE.
    steps = (com.google.ag.ce<RouteStep4>) (com.google.ag.ce) com.google.ag.dt.b;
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
      // RouteStep4.class matches the element type of steps.
      case 2: return new com.google.ag.du(DEFAULT_INSTANCE, "", new java.lang.Object[] { "", "", "", "", RouteStep4.class });
      case 3: return new RouteSection();
      case 4: return new RouteSectionBuilder();
      case 5: return DEFAULT_INSTANCE;
      case 6:
        com.google.ag.dp<RouteSection> parser = PARSER;
        if (parser == null) {
          synchronized (RouteSection.class) {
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
