/*
 * Hands ExternalInvocationResponse.DEFAULT_INSTANCE to the base constructor each time this
 * package-private builder is created.
 */
package com.google.mapsapi.proto.rpc;

public final class ExternalInvocationResponseBuilder extends com.google.ag.bl<ExternalInvocationResponse, ExternalInvocationResponseBuilder> implements com.google.ag.dh {
    ExternalInvocationResponseBuilder() {
        super(ExternalInvocationResponse.DEFAULT_INSTANCE);
    }
}
