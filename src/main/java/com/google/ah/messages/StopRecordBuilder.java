/*
 * Builds StopRecord values, starting from the shared StopRecord.DEFAULT_INSTANCE.
 */
package com.google.ah.messages;

public final class StopRecordBuilder extends com.google.ag.bl<StopRecord, StopRecordBuilder> implements com.google.ag.dh
{
    StopRecordBuilder() {
        super(StopRecord.DEFAULT_INSTANCE);
    }
}
