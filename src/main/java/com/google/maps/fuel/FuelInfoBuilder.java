/*
 * Starts from FuelInfo.DEFAULT_INSTANCE; FuelInfo.a makes one for request 5.
 */
package com.google.maps.fuel;

public final class FuelInfoBuilder extends com.google.ag.bl<FuelInfo, FuelInfoBuilder> implements com.google.ag.dh {
    FuelInfoBuilder() {
        super(FuelInfo.DEFAULT_INSTANCE);
    }
}
