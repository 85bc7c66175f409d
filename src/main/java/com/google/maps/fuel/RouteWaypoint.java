/*
 * A waypoint with latitudeE6 and longitudeE6 ints and a single payload slot whose kind is recorded
 * in payloadCase. The array passed with DEFAULT_INSTANCE names PlaceLocation, LatLngPoint2 and the
 * ModeKind value check, so this type depends on all three.
 */
package com.google.maps.fuel;

import com.google.maps.proto.LatLngPoint2;
import com.google.maps.proto.entity.PlaceLocation;

public final class RouteWaypoint extends com.google.ag.bk<RouteWaypoint, RouteWaypointBuilder> implements com.google.ag.dh {
  private static volatile com.google.ag.dp<RouteWaypoint> PARSER;
  public static final RouteWaypoint DEFAULT_INSTANCE = new RouteWaypoint();
  public int payloadCase;
  public int latitudeE6;
  public Object payload;
  public int longitudeE6;

  static {
    com.google.ag.bk.ag_2.put(RouteWaypoint.class, DEFAULT_INSTANCE);
  }

  private RouteWaypoint() {
    // payloadCase 0 with payload null is the starting state, and both coordinate ints also start
    // at 0.
    payloadCase = 0;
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
      // ModeKind.getInternalValueMap() returns ModeVerifier3.INSTANCE, which accepts only the
      // numbers 0 and 1.
      case 2: return new com.google.ag.du(DEFAULT_INSTANCE, "", new java.lang.Object[] { "", "", "", PlaceLocation.class, LatLngPoint2.class, "", ModeKind.getInternalValueMap() });
      case 3: return new RouteWaypoint();
      case 4: return new RouteWaypointBuilder();
      case 5: return DEFAULT_INSTANCE;
      case 6:
        com.google.ag.dp<RouteWaypoint> parser = PARSER;
        if (parser == null) {
          synchronized (RouteWaypoint.class) {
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
