/*
 * Builder for WaypointEntry whose constructor only passes WaypointEntry.DEFAULT_INSTANCE to its
 * superclass.
 */
package com.google.maps.fuel;

public final class WaypointEntryBuilder extends com.google.ag.bl<WaypointEntry, WaypointEntryBuilder> implements com.google.ag.dh {
    WaypointEntryBuilder() {
        super(WaypointEntry.DEFAULT_INSTANCE);
    }
}
