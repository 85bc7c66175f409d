package com.google.protos.maps.service;

/**
 * Passes ExternalInvocationRequest.DEFAULT_INSTANCE to the superclass, first running
 * ExternalInvocationRequest's static initializer.
 */
public final class ExternalInvocationRequestBuilder extends com.google.ag.bl<ExternalInvocationRequest, ExternalInvocationRequestBuilder> implements com.google.ag.dh {
    ExternalInvocationRequestBuilder() {
        super(ExternalInvocationRequest.DEFAULT_INSTANCE);
    }
}
