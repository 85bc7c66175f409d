/*
 * Created by FirstRecordPayload's a(5), one per call, each starting from
 * FirstRecordPayload.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class FirstRecordPayloadBuilder extends com.google.ag.bl<FirstRecordPayload, FirstRecordPayloadBuilder> implements com.google.ag.dh {
    FirstRecordPayloadBuilder() {
        super(FirstRecordPayload.DEFAULT_INSTANCE);
    }
}
