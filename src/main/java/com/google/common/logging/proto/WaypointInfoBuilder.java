/*
 * Builder for WaypointInfo, seeded with its shared default; created by WaypointInfo's a() on
 * request 5.
 */
package com.google.common.logging.proto;

public final class WaypointInfoBuilder extends com.google.ag.bl<WaypointInfo, WaypointInfoBuilder> implements com.google.ag.dh {
    WaypointInfoBuilder() {
        super(WaypointInfo.DEFAULT_INSTANCE);
    }
}
