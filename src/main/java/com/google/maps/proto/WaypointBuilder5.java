/*
 * Returned by Waypoint6.a for index 5; built from Waypoint6.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class WaypointBuilder5 extends bl<Waypoint6, WaypointBuilder5> implements dh {
    WaypointBuilder5() {
        super(Waypoint6.DEFAULT_INSTANCE);
    }
}
