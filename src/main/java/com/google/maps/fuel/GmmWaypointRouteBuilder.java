/*
 * Declares a class whose constructor hands GmmWaypointRoute.DEFAULT_INSTANCE to the bl constructor
 * it extends.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GmmWaypointRouteBuilder extends bl<GmmWaypointRoute, GmmWaypointRouteBuilder> implements dh {
    GmmWaypointRouteBuilder() {
        super(GmmWaypointRoute.DEFAULT_INSTANCE);
    }
}
