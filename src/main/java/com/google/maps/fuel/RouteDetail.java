/*
 * Describes one route: an int mode, a list of RouteLeg entries, an avoidTolls flag, a signature
 * value, a summary string and ViewBounds constraints. RouteRequest holds one as detail, so data
 * nests from request to detail to legs to instructions. The constructor leaves bitField0 alone, so
 * it starts at 0.
 */
package com.google.maps.fuel;

import com.google.maps.entity.ViewBounds;

public final class RouteDetail extends com.google.ag.bk<RouteDetail, RouteDetailBuilder> implements com.google.ag.dh {
  private static volatile com.google.ag.dp<RouteDetail> PARSER;
  public static final RouteDetail DEFAULT_INSTANCE = new RouteDetail();
  public int bitField0;
  public int mode;
  public com.google.ag.ce<RouteLeg> legs;
  public boolean avoidTolls;
  public com.google.ag.q signature;
  public String summary;
  public ViewBounds constraints;

  static {
    com.google.ag.bk.ag_2.put(RouteDetail.class, DEFAULT_INSTANCE);
  }

  private RouteDetail() {
    mode = 0;
    // The double cast through the raw ce type lets com.google.ag.dt.b be stored as ce<RouteLeg>
    // with only an unchecked warning, and every new instance starts with that same value.
    legs = (com.google.ag.ce<RouteLeg>) (com.google.ag.ce) com.google.ag.dt.b;
    signature = com.google.ag.q.a;
    summary = "";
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
      // RouteLeg.class sits in this array, matching the element type of legs.
      case 2: return new com.google.ag.du(DEFAULT_INSTANCE, "", new java.lang.Object[] { "", "", RouteLeg.class, "", "", "", "" });
      case 3: return new RouteDetail();
      case 4: return new RouteDetailBuilder();
      case 5: return DEFAULT_INSTANCE;
      case 6:
        com.google.ag.dp<RouteDetail> parser = PARSER;
        if (parser == null) {
          synchronized (RouteDetail.class) {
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
