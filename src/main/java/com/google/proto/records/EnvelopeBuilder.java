/*
 * Package-private builder that passes Envelope.DEFAULT_INSTANCE to its com.google.ag.bl
 * superclass.
 */
package com.google.proto.records;

public final class EnvelopeBuilder extends com.google.ag.bl<Envelope, EnvelopeBuilder> implements com.google.ag.dh {

    EnvelopeBuilder() {
        super(Envelope.DEFAULT_INSTANCE);
    }
}
