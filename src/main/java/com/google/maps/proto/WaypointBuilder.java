/*
 * Builder for Waypoint2 whose package-private constructor passes Waypoint2.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class WaypointBuilder extends bl<Waypoint2, WaypointBuilder> implements dh {
    WaypointBuilder() {
        super(Waypoint2.DEFAULT_INSTANCE);
    }
}
