/*
 * Builder for Envelope, started from Envelope.defaultInstance; the Envelope dispatcher creates it.
 */
package com.google.maps.gmm.proto3;

public final class EnvelopeBuilder extends com.google.ag.bl<Envelope, EnvelopeBuilder> implements com.google.ag.dh {
    EnvelopeBuilder() {
        super(Envelope.defaultInstance);
    }
}
