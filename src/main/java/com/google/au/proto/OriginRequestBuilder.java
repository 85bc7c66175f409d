/*
 * Starts each builder from OriginRequest.DEFAULT_INSTANCE; the constructor is package-private.
 */
package com.google.au.proto;

public final class OriginRequestBuilder extends com.google.ag.bl<OriginRequest, OriginRequestBuilder> implements com.google.ag.dh {
    OriginRequestBuilder() {
        super(OriginRequest.DEFAULT_INSTANCE);
    }
}
