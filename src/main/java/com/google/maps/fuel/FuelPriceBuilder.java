package com.google.maps.fuel;

/**
 * Builder for FuelPrice.
 */
public final class FuelPriceBuilder extends com.google.ag.bl<FuelPrice, FuelPriceBuilder> implements com.google.ag.dh {
    /**
     * Creates a new instance.
     */
    FuelPriceBuilder() {
        super(FuelPrice.DEFAULT_INSTANCE);
    }
}
