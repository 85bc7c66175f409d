/*
 * Subclass of bl whose constructor reads ArrivalEstimate.DEFAULT_INSTANCE, which initializes
 * ArrivalEstimate first if needed.
 */
package com.google.maps.gmm.proto2;

public final class ArrivalEstimateBuilder extends com.google.ag.bl<ArrivalEstimate, ArrivalEstimateBuilder> implements com.google.ag.dh {
    ArrivalEstimateBuilder() {
        super(ArrivalEstimate.DEFAULT_INSTANCE);
    }
}
