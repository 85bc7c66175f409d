/*
 * The constructor is package-private; RequestOptions request 5 creates the builder, passing
 * RequestOptions.DEFAULT_INSTANCE to the superclass.
 */
package com.google.au.proto;

public final class RequestOptionsBuilder extends com.google.ag.bl<RequestOptions, RequestOptionsBuilder> implements com.google.ag.dh {
    RequestOptionsBuilder() {
        super(RequestOptions.DEFAULT_INSTANCE);
    }
}
