package com.google.maps.fuel;

/**
 * Builder for FuelFilter.
 */
public final class FuelFilterBuilder extends com.google.ag.bl<FuelFilter, FuelFilterBuilder> implements com.google.ag.dh {
    /**
     * Creates a new instance.
     */
    FuelFilterBuilder() {
        super(FuelFilter.DEFAULT_INSTANCE);
    }
}
