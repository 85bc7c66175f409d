/*
 * WaypointOptions' request 5 creates it, and its constructor passes
 * WaypointOptions.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.proto.directions;

public final class WaypointOptionsBuilder extends com.google.ag.bl<WaypointOptions, WaypointOptionsBuilder> implements com.google.ag.dh {
    WaypointOptionsBuilder() {
        super(WaypointOptions.DEFAULT_INSTANCE);
    }
}
