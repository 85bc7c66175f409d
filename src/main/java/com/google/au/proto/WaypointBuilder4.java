/*
 * Builder for Waypoint4 that starts from Waypoint4's shared default instance.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class WaypointBuilder4 extends bl<Waypoint4, WaypointBuilder4> implements dh {
    WaypointBuilder4() {
        super(Waypoint4.defaultInstance);
    }
}
