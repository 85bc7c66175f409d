/*
 * Passes FlagPayload.DEFAULT_INSTANCE to its superclass; FlagPayload request 5 creates one.
 */
package com.google.proto.payloads.basic;

public final class FlagPayloadBuilder extends com.google.ag.bl<FlagPayload, FlagPayloadBuilder> implements com.google.ag.dh {
    FlagPayloadBuilder() {
        super(FlagPayload.DEFAULT_INSTANCE);
    }
}
