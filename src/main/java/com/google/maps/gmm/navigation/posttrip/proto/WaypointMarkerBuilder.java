/*
 * Builder for WaypointMarker that begins from WaypointMarker.DEFAULT_INSTANCE via its superclass
 * constructor.
 */
package com.google.maps.gmm.navigation.posttrip.proto;

public final class WaypointMarkerBuilder extends com.google.ag.bl<WaypointMarker, WaypointMarkerBuilder> implements com.google.ag.dh {
    WaypointMarkerBuilder() {
        super(WaypointMarker.DEFAULT_INSTANCE);
    }
}
