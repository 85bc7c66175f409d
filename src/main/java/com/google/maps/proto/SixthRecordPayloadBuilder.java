/*
 * Builder type for SixthRecordPayload; its constructor passes SixthRecordPayload.DEFAULT_INSTANCE
 * to com.google.ag.bl.
 */
package com.google.maps.proto;

public final class SixthRecordPayloadBuilder extends com.google.ag.bl<SixthRecordPayload, SixthRecordPayloadBuilder> implements com.google.ag.dh {
    SixthRecordPayloadBuilder() {
        super(SixthRecordPayload.DEFAULT_INSTANCE);
    }
}
