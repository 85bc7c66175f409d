package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Ties bl to Waypoint3, starting from Waypoint3.DEFAULT_INSTANCE.
 */
public final class WaypointBuilder2 extends bl<Waypoint3, WaypointBuilder2> implements dh {
    WaypointBuilder2() {
        super(Waypoint3.DEFAULT_INSTANCE);
    }
}
