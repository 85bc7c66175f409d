/*
 * Passes NumberPayload.DEFAULT_INSTANCE to its superclass; only this package can construct it.
 */
package com.google.proto.payloads.basic;

public final class NumberPayloadBuilder extends com.google.ag.bl<NumberPayload, NumberPayloadBuilder> implements com.google.ag.dh {
    NumberPayloadBuilder() {
        super(NumberPayload.DEFAULT_INSTANCE);
    }
}
