package com.google.maps.fuel;

/**
 * Builder for FuelQuery.
 */
public final class FuelQueryBuilder extends com.google.ag.bl<FuelQuery, FuelQueryBuilder> implements com.google.ag.dh {
    /**
     * Creates a new instance.
     */
    FuelQueryBuilder() {
        super(FuelQuery.DEFAULT_INSTANCE);
    }
}
