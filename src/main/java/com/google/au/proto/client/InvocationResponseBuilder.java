/*
 * Package-private builder that passes InvocationResponse.DEFAULT_INSTANCE to bl and declares no
 * other members.
 */
package com.google.au.proto.client;

public final class InvocationResponseBuilder extends com.google.ag.bl<InvocationResponse, InvocationResponseBuilder> implements com.google.ag.dh {
    InvocationResponseBuilder() {
        super(InvocationResponse.DEFAULT_INSTANCE);
    }
}
