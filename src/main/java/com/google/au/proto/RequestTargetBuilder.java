/*
 * The constructor is package-private; RequestTarget request 5 builds the builder with
 * RequestTarget.DEFAULT_INSTANCE passed to the superclass.
 */
package com.google.au.proto;

public final class RequestTargetBuilder extends com.google.ag.bl<RequestTarget, RequestTargetBuilder> implements com.google.ag.dh {
    RequestTargetBuilder() {
        super(RequestTarget.DEFAULT_INSTANCE);
    }
}
