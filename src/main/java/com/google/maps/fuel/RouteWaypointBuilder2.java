/*
 * Passes RouteWaypoint2.DEFAULT_INSTANCE to its bl superclass; RouteWaypoint2.a creates one for
 * method 5.
 */
package com.google.maps.fuel;

public final class RouteWaypointBuilder2 extends com.google.ag.bl<RouteWaypoint2, RouteWaypointBuilder2>
        implements com.google.ag.dh {
    RouteWaypointBuilder2() {
        super(RouteWaypoint2.DEFAULT_INSTANCE);
    }
}
