package com.google.protos.maps.service;

/**
 * Hands ExternalInvocationResponse.DEFAULT_INSTANCE to the superclass; the read first initializes
 * ExternalInvocationResponse, so it is never unset.
 */
public final class ExternalInvocationResponseBuilder extends com.google.ag.bl<ExternalInvocationResponse, ExternalInvocationResponseBuilder> implements com.google.ag.dh {
    ExternalInvocationResponseBuilder() {
        super(ExternalInvocationResponse.DEFAULT_INSTANCE);
    }
}
