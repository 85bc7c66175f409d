package com.google.au.proto.model;

/**
 * Passes TripRefreshResponse.DEFAULT_INSTANCE to the superclass; the package-private constructor
 * keeps creation inside this package.
 */
public final class TripRefreshResponseBuilder extends com.google.ag.bl<TripRefreshResponse, TripRefreshResponseBuilder> implements com.google.ag.dh {
    TripRefreshResponseBuilder() {
        super(TripRefreshResponse.DEFAULT_INSTANCE);
    }
}
