package com.google.maps.fuel;

/**
 * Builder for FuelPriceList.
 */
public final class FuelPriceListBuilder extends com.google.ag.bl<FuelPriceList, FuelPriceListBuilder> implements com.google.ag.dh {
    /**
     * Creates a new instance.
     */
    FuelPriceListBuilder() {
        super(FuelPriceList.DEFAULT_INSTANCE);
    }
}
