package com.google.maps.fuel;

/**
 * Builder for FuelStation.
 */
public final class FuelStationBuilder extends com.google.ag.bl<FuelStation, FuelStationBuilder> implements com.google.ag.dh {
    /**
     * Creates a new instance.
     */
    FuelStationBuilder() {
        super(FuelStation.DEFAULT_INSTANCE);
    }
}
