/*
 * Its package-private constructor starts it from EnvelopePayload.DEFAULT_INSTANCE via the
 * superclass constructor.
 */
package com.google.au.proto;

public final class EnvelopePayloadBuilder extends com.google.ag.bl<EnvelopePayload, EnvelopePayloadBuilder> implements com.google.ag.dh {
    EnvelopePayloadBuilder() {
        super(EnvelopePayload.DEFAULT_INSTANCE);
    }
}
