/*
 * Starts from Waypoint5's default instance; package-private, so Waypoint5.a constructs it.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class WaypointBuilder4 extends bl<Waypoint5, WaypointBuilder4> implements dh {
    WaypointBuilder4() {
        super(Waypoint5.DEFAULT_INSTANCE);
    }
}
