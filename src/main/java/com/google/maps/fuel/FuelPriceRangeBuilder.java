package com.google.maps.fuel;

/**
 * Builder for FuelPriceRange.
 */
public final class FuelPriceRangeBuilder extends com.google.ag.bl<FuelPriceRange, FuelPriceRangeBuilder> implements com.google.ag.dh {
    /**
     * Creates a new instance.
     */
    FuelPriceRangeBuilder() {
        super(FuelPriceRange.DEFAULT_INSTANCE);
    }
}
