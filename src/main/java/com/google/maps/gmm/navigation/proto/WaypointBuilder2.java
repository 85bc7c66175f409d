/*
 * Builder for Waypoint2, seeded with Waypoint2.DEFAULT_INSTANCE through the superclass
 * constructor.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class WaypointBuilder2 extends bl<Waypoint2, WaypointBuilder2> implements dh {
    WaypointBuilder2() {
        super(Waypoint2.DEFAULT_INSTANCE);
    }
}
