/*
 * Builder whose constructor gives SecondRecordPayload.DEFAULT_INSTANCE to the base builder,
 * initializing that class first if it has not been initialized yet.
 */
package com.google.maps.proto;

public final class SecondRecordPayloadBuilder extends com.google.ag.bl<SecondRecordPayload, SecondRecordPayloadBuilder> implements com.google.ag.dh {
    SecondRecordPayloadBuilder() {
        super(SecondRecordPayload.DEFAULT_INSTANCE);
    }
}
