/*
 * Builds StatusRecord values; every builder starts from StatusRecord.DEFAULT_INSTANCE.
 */
package com.google.ah.messages;

public final class StatusRecordBuilder extends com.google.ag.bl<StatusRecord, StatusRecordBuilder> implements com.google.ag.dh
{
    StatusRecordBuilder() {
        super(StatusRecord.DEFAULT_INSTANCE);
    }
}
