/*
 * The package-private constructor starts from TripRequestDetails.DEFAULT_INSTANCE; request 5 of
 * TripRequestDetails.a creates it.
 */
package com.google.au.api.proto;

public final class TripRequestDetailsBuilder extends com.google.ag.bl<TripRequestDetails, TripRequestDetailsBuilder> implements com.google.ag.dh {
    TripRequestDetailsBuilder() {
        super(TripRequestDetails.DEFAULT_INSTANCE);
    }
}
