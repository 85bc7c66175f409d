/*
 * Builder for FuelData, starting from FuelData's shared default instance.
 */
package com.google.au.proto;

public final class FuelDataBuilder extends com.google.ag.bl<FuelData, FuelDataBuilder> implements com.google.ag.dh {
    FuelDataBuilder() {
        super(FuelData.DEFAULT_INSTANCE);
    }
}
