package com.google.maps.fuel;

/**
 * Builder for FuelPriceRequest.
 */
public final class FuelPriceRequestBuilder extends com.google.ag.bl<FuelPriceRequest, FuelPriceRequestBuilder> implements com.google.ag.dh {
    /**
     * Creates a new instance.
     */
    FuelPriceRequestBuilder() {
        super(FuelPriceRequest.DEFAULT_INSTANCE);
    }
}
