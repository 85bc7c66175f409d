/*
 * Builder for TripDetails, started from TripDetails.DEFAULT_INSTANCE within this package.
 */
package com.google.maps.proto;

public final class TripDetailsBuilder extends com.google.ag.bl<TripDetails, TripDetailsBuilder> implements com.google.ag.dh {
    TripDetailsBuilder() {
        super(TripDetails.DEFAULT_INSTANCE);
    }
}
