/*
 * Builder for Envelope2, starting from Envelope2's default instance in its package-private
 * constructor.
 */
package com.google.maps.fuel;

public final class EnvelopeBuilder2
        extends com.google.ag.bl<Envelope2, EnvelopeBuilder2>
        implements com.google.ag.dh {
    EnvelopeBuilder2() {
        super(Envelope2.DEFAULT_INSTANCE);
    }
}
