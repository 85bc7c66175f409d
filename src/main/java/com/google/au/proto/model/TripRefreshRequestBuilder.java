/*
 * Seeds the superclass with TripRefreshRequest.DEFAULT_INSTANCE; request 5 of TripRefreshRequest
 * creates these.
 */
package com.google.au.proto.model;

public final class TripRefreshRequestBuilder extends com.google.ag.bl<TripRefreshRequest, TripRefreshRequestBuilder> implements com.google.ag.dh {
    TripRefreshRequestBuilder() {
        super(TripRefreshRequest.DEFAULT_INSTANCE);
    }
}
