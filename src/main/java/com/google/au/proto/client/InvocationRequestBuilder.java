/*
 * Package-private builder whose constructor seeds bl with InvocationRequest.DEFAULT_INSTANCE;
 * nothing else is declared.
 */
package com.google.au.proto.client;

public final class InvocationRequestBuilder extends com.google.ag.bl<InvocationRequest, InvocationRequestBuilder> implements com.google.ag.dh {
    InvocationRequestBuilder() {
        super(InvocationRequest.DEFAULT_INSTANCE);
    }
}
