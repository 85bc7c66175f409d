/*
 * WaypointDetails' request 5 creates it, and its constructor passes
 * WaypointDetails.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.proto.directions;

public final class WaypointDetailsBuilder extends com.google.ag.bl<WaypointDetails, WaypointDetailsBuilder> implements com.google.ag.dh {
    WaypointDetailsBuilder() {
        super(WaypointDetails.DEFAULT_INSTANCE);
    }
}
