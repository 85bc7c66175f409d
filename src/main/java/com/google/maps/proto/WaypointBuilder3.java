/*
 * Builder for Waypoint4, starting from Waypoint4.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class WaypointBuilder3 extends bl<Waypoint4, WaypointBuilder3> implements dh {
    WaypointBuilder3() {
        super(Waypoint4.DEFAULT_INSTANCE);
    }
}
