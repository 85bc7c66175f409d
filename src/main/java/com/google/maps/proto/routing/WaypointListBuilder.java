/*
 * Builds WaypointList values, each starting from the shared default instance.
 */
package com.google.maps.proto.routing;

public final class WaypointListBuilder extends com.google.ag.bl<WaypointList, WaypointListBuilder> implements com.google.ag.dh {
    WaypointListBuilder() {
        super(WaypointList.DEFAULT_INSTANCE);
    }
}
