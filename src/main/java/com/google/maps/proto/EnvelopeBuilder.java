/*
 * Builder for Envelope that passes Envelope's shared default instance to its superclass.
 */
package com.google.maps.proto;

public final class EnvelopeBuilder extends com.google.ag.bl<Envelope, EnvelopeBuilder> implements com.google.ag.dh {
    EnvelopeBuilder() {
        super(Envelope.DEFAULT_INSTANCE);
    }
}
