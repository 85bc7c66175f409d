/*
 * Builder for WaypointLabel, started from the shared WaypointLabel.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.navigation.posttrip.proto;

public final class WaypointLabelBuilder extends com.google.ag.bl<WaypointLabel, WaypointLabelBuilder> implements com.google.ag.dh {
    WaypointLabelBuilder() {
        super(WaypointLabel.DEFAULT_INSTANCE);
    }
}
