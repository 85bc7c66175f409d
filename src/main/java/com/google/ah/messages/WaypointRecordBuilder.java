/*
 * Builds WaypointRecord values, starting from the shared WaypointRecord.DEFAULT_INSTANCE.
 */
package com.google.ah.messages;

public final class WaypointRecordBuilder extends com.google.ag.bl<WaypointRecord, WaypointRecordBuilder> implements com.google.ag.dh
{
    WaypointRecordBuilder() {
        super(WaypointRecord.DEFAULT_INSTANCE);
    }
}
