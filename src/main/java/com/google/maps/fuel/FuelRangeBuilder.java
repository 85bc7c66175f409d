package com.google.maps.fuel;

/**
 * Builder for ArrivalEstimate.
 */
public final class FuelRangeBuilder extends com.google.ag.bl<ArrivalEstimate, FuelRangeBuilder> implements com.google.ag.dh {
    /**
     * Creates a new instance.
     */
    FuelRangeBuilder() {
        super(ArrivalEstimate.DEFAULT_INSTANCE);
    }
}
