/*
 * Subclass of bl over Waypoint2, constructed from Waypoint2.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

import com.google.ag.bl;

public final class WaypointBuilder2 extends bl<Waypoint2, WaypointBuilder2> implements com.google.ag.dh {
    WaypointBuilder2() {
        super(Waypoint2.DEFAULT_INSTANCE);
    }
}
