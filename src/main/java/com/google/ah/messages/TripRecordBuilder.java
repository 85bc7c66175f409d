/*
 * Builds TripRecord values, starting from the shared TripRecord.DEFAULT_INSTANCE.
 */
package com.google.ah.messages;

public final class TripRecordBuilder extends com.google.ag.bl<TripRecord, TripRecordBuilder> implements com.google.ag.dh
{
    TripRecordBuilder() {
        super(TripRecord.DEFAULT_INSTANCE);
    }
}
