/*
 * Builder for RouteWaypoints, constructed only in this package from
 * RouteWaypoints.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteWaypointsBuilder extends bl<RouteWaypoints, RouteWaypointsBuilder> implements dh {
    RouteWaypointsBuilder() {
        super(RouteWaypoints.DEFAULT_INSTANCE);
    }
}
