/*
 * Builds CoordinateRecord values, seeded with CoordinateRecord.DEFAULT_INSTANCE as the starting
 * message.
 */
package com.google.ah.messages;

public final class CoordinateRecordBuilder extends com.google.ag.bl<CoordinateRecord, CoordinateRecordBuilder> implements com.google.ag.dh
{
    CoordinateRecordBuilder() {
        super(CoordinateRecord.DEFAULT_INSTANCE);
    }
}
