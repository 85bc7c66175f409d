/*
 * Package-private builder that hands TravelDetails.DEFAULT_INSTANCE to its superclass as the
 * starting point.
 */
package com.google.maps.proto;

public final class TravelDetailsBuilder extends com.google.ag.bl<TravelDetails, TravelDetailsBuilder> implements com.google.ag.dh {
    TravelDetailsBuilder() {
        super(TravelDetails.DEFAULT_INSTANCE);
    }
}
