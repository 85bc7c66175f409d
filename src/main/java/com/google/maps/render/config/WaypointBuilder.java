/*
 * Builder type for Waypoint, returned by case 4 of Waypoint's hook.
 */
package com.google.maps.render.config;

import com.google.ag.dh;

public final class WaypointBuilder extends com.google.ag.bl<Waypoint, WaypointBuilder> implements dh {
    WaypointBuilder() {
        super(Waypoint.DEFAULT_INSTANCE);
    }
}
