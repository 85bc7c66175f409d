/*
 * Builds RequestOptions messages; its package-private constructor hands
 * RequestOptions.defaultInstance to the superclass.
 */
package com.google.maps.proto;

public final class RequestOptionsBuilder extends com.google.ag.bl<RequestOptions, RequestOptionsBuilder> implements com.google.ag.dh {
    RequestOptionsBuilder() {
        super(RequestOptions.defaultInstance);
    }
}
