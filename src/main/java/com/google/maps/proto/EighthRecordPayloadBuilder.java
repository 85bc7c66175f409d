/*
 * Builder for EighthRecordPayload; its package-private constructor passes
 * EighthRecordPayload.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.maps.proto;

public final class EighthRecordPayloadBuilder extends com.google.ag.bl<EighthRecordPayload, EighthRecordPayloadBuilder> implements com.google.ag.dh {
    EighthRecordPayloadBuilder() {
        super(EighthRecordPayload.DEFAULT_INSTANCE);
    }
}
