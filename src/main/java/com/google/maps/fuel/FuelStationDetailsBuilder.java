package com.google.maps.fuel;

/**
 * Builder for FuelStationDetails.
 */
public final class FuelStationDetailsBuilder extends com.google.ag.bl<FuelStationDetails, FuelStationDetailsBuilder> implements com.google.ag.dh {
    /**
     * Creates a new instance.
     */
    FuelStationDetailsBuilder() {
        super(FuelStationDetails.DEFAULT_INSTANCE);
    }
}
