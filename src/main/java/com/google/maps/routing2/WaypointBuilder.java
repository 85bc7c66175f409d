/*
 * Builder for Waypoint, started from Waypoint.DEFAULT_INSTANCE and created by Waypoint.a case 4.
 */
package com.google.maps.routing2;

public final class WaypointBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Waypoint, WaypointBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    WaypointBuilder() {
        super(Waypoint.DEFAULT_INSTANCE);
    }
}
