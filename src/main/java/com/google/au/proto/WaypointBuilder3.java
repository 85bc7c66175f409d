/*
 * Passes Waypoint3.DEFAULT_INSTANCE to bl's constructor, and Waypoint3.a creates one in case 4.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class WaypointBuilder3 extends bl<Waypoint3, WaypointBuilder3> implements dh {
    WaypointBuilder3() {
        super(Waypoint3.DEFAULT_INSTANCE);
    }
}
