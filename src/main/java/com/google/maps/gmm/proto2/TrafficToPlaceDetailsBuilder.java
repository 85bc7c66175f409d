/*
 * Starts from TrafficToPlaceDetails.DEFAULT_INSTANCE; the package-private constructor is used by
 * TrafficToPlaceDetails.a on request 5.
 */
package com.google.maps.gmm.proto2;

public final class TrafficToPlaceDetailsBuilder extends com.google.ag.bl<TrafficToPlaceDetails, TrafficToPlaceDetailsBuilder> implements com.google.ag.dh {
    TrafficToPlaceDetailsBuilder() {
        super(TrafficToPlaceDetails.DEFAULT_INSTANCE);
    }
}
