/*
 * Builder for ThirdRecordPayload, started from ThirdRecordPayload.DEFAULT_INSTANCE through its bl
 * parent.
 */
package com.google.maps.proto;

public final class ThirdRecordPayloadBuilder extends com.google.ag.bl<ThirdRecordPayload, ThirdRecordPayloadBuilder> implements com.google.ag.dh {
    ThirdRecordPayloadBuilder() {
        super(ThirdRecordPayload.DEFAULT_INSTANCE);
    }
}
