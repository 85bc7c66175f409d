/*
 * Builder type for RequestEnvelope, constructed only within this package from the default
 * instance.
 */
package com.google.au.proto;

public final class RequestEnvelopeBuilder extends com.google.ag.bl<RequestEnvelope, RequestEnvelopeBuilder> implements com.google.ag.dh {
    RequestEnvelopeBuilder() {
        super(RequestEnvelope.DEFAULT_INSTANCE);
    }
}
