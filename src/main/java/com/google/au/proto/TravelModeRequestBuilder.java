/*
 * Builder whose package-private constructor passes TravelModeRequest.DEFAULT_INSTANCE to its
 * superclass constructor.
 */
package com.google.au.proto;

public final class TravelModeRequestBuilder extends com.google.ag.bl<TravelModeRequest, TravelModeRequestBuilder> implements com.google.ag.dh {
    TravelModeRequestBuilder() {
        super(TravelModeRequest.DEFAULT_INSTANCE);
    }
}
