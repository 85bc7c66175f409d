/*
 * Builder for RouteWaypoint, seeded with RouteWaypoint.DEFAULT_INSTANCE; only this package can
 * construct it.
 */
package com.google.maps.fuel;

public final class RouteWaypointBuilder extends com.google.ag.bl<RouteWaypoint, RouteWaypointBuilder> implements com.google.ag.dh {
  RouteWaypointBuilder() {
    super(RouteWaypoint.DEFAULT_INSTANCE);
  }
}
