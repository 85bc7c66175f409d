/*
 * Package-private builder whose superclass constructor starts it from
 * TripRequest.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class TripRequestBuilder extends com.google.ag.bl<TripRequest, TripRequestBuilder> implements com.google.ag.dh {
    TripRequestBuilder() {
        super(TripRequest.DEFAULT_INSTANCE);
    }
}
