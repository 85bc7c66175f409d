package com.google.maps.proto;

/**
 * Builds RequestSource messages; its package-private constructor passes
 * RequestSource.DEFAULT_INSTANCE to the superclass.
 */
public final class RequestSourceBuilder extends com.google.ag.bl<RequestSource, RequestSourceBuilder> implements com.google.ag.dh {
    RequestSourceBuilder() {
        super(RequestSource.DEFAULT_INSTANCE);
    }
}
