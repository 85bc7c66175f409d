/*
 * Builder for Envelope2, made by request 5 with Envelope2.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class EnvelopeBuilder3 extends com.google.ag.bl<Envelope2, EnvelopeBuilder3> implements com.google.ag.dh {
    EnvelopeBuilder3() {
        super(Envelope2.DEFAULT_INSTANCE);
    }

}
