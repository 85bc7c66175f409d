/*
 * Seeds bl with TripDetails.DEFAULT_INSTANCE; TripDetails makes one on request 5.
 */
package com.google.au.proto.maps;

public final class TripDetailsBuilder extends com.google.ag.bl<TripDetails, TripDetailsBuilder> implements com.google.ag.dh {
    TripDetailsBuilder() {
        super(TripDetails.DEFAULT_INSTANCE);
    }
}
