/*
 * Builder for PayloadEnvelope, seeded with PayloadEnvelope.DEFAULT_INSTANCE through the bl
 * constructor.
 */
package com.google.maps.fuel;

/**
 * PayloadEnvelope
 */
public final class PayloadEnvelopeBuilder extends com.google.ag.bl<com.google.maps.fuel.PayloadEnvelope, com.google.maps.fuel.PayloadEnvelopeBuilder> implements com.google.ag.dh {
    PayloadEnvelopeBuilder() {
        super(com.google.maps.fuel.PayloadEnvelope.DEFAULT_INSTANCE);
    }
}
