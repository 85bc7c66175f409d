/*
 * Builder type for SeventhRecordPayload whose package-private constructor passes
 * SeventhRecordPayload.DEFAULT_INSTANCE to com.google.ag.bl.
 */
package com.google.maps.proto;

public final class SeventhRecordPayloadBuilder extends com.google.ag.bl<SeventhRecordPayload, SeventhRecordPayloadBuilder> implements com.google.ag.dh {
    SeventhRecordPayloadBuilder() {
        super(SeventhRecordPayload.DEFAULT_INSTANCE);
    }
}
