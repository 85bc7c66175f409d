/*
 * Package-private builder for FourthRecordPayload, whose construction starts from
 * FourthRecordPayload.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class FourthRecordPayloadBuilder extends com.google.ag.bl<FourthRecordPayload, FourthRecordPayloadBuilder> implements com.google.ag.dh {
    FourthRecordPayloadBuilder() {
        super(FourthRecordPayload.DEFAULT_INSTANCE);
    }
}
