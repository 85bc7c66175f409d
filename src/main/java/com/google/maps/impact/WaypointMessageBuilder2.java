/*
 * Builder type for WaypointMessage, seeded with WaypointMessage.DEFAULT_INSTANCE; package-private
 * constructor.
 */
package com.google.maps.impact;

public final class WaypointMessageBuilder2 extends com.google.ag.bl<WaypointMessage, WaypointMessageBuilder2> implements com.google.ag.dh {
    WaypointMessageBuilder2() {
        super(WaypointMessage.DEFAULT_INSTANCE);
    }
}
