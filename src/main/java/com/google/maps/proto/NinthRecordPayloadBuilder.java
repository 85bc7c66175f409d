/*
 * Builds NinthRecordPayload values from NinthRecordPayload.DEFAULT_INSTANCE;
 * NinthRecordPayload.a() makes one for request 5.
 */
package com.google.maps.proto;

public final class NinthRecordPayloadBuilder extends com.google.ag.bl<NinthRecordPayload, NinthRecordPayloadBuilder> implements com.google.ag.dh {
    NinthRecordPayloadBuilder() {
        super(NinthRecordPayload.DEFAULT_INSTANCE);
    }
}
