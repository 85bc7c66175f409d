/*
 * Waypoints' request 5 creates this type; the constructor passes Waypoints.DEFAULT_INSTANCE to
 * com.google.ag.bl.
 */
package com.google.maps.proto.entity;

public final class WaypointsBuilder extends com.google.ag.bl<Waypoints, WaypointsBuilder> implements com.google.ag.dh {
    WaypointsBuilder() {
        super(Waypoints.DEFAULT_INSTANCE);
    }
}
