/*
 * Package-private; starts from FifthRecordPayload.DEFAULT_INSTANCE, and FifthRecordPayload's a(5)
 * creates one per call.
 */
package com.google.maps.proto;

public final class FifthRecordPayloadBuilder extends com.google.ag.bl<FifthRecordPayload, FifthRecordPayloadBuilder> implements com.google.ag.dh {
    FifthRecordPayloadBuilder() {
        super(FifthRecordPayload.DEFAULT_INSTANCE);
    }
}
