/*
 * Builder for this package's Waypoint, seeded from Waypoint.DEFAULT_INSTANCE.
 */
package com.google.common.logging.proto.ue3;

public final class WaypointBuilder extends com.google.ag.bl<Waypoint, WaypointBuilder> implements com.google.ag.dh {
    /**
     * Reading DEFAULT_INSTANCE here forces Waypoint to initialise first.
     */
    WaypointBuilder() {
        super(Waypoint.DEFAULT_INSTANCE);
    }
}
