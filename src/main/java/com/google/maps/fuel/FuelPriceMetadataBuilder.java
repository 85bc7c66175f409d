package com.google.maps.fuel;

/**
 * Builder for FuelPriceMetadata.
 */
public final class FuelPriceMetadataBuilder extends com.google.ag.bl<FuelPriceMetadata, FuelPriceMetadataBuilder> implements com.google.ag.dh {
    /**
     * Creates a new instance.
     */
    FuelPriceMetadataBuilder() {
        super(FuelPriceMetadata.DEFAULT_INSTANCE);
    }
}
