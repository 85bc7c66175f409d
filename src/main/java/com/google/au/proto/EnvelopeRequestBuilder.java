/*
 * Only same-package code creates one, beginning from EnvelopeRequest.DEFAULT_INSTANCE through the
 * superclass constructor.
 */
package com.google.au.proto;

public final class EnvelopeRequestBuilder extends com.google.ag.bl<EnvelopeRequest, EnvelopeRequestBuilder> implements com.google.ag.dh {
    EnvelopeRequestBuilder() {
        super(EnvelopeRequest.DEFAULT_INSTANCE);
    }
}
