/*
 * Builder type seeded with EvChargingInfo.DEFAULT_INSTANCE and built only within this package.
 */
package com.google.maps.fuel;

public final class EvChargingInfoBuilder extends com.google.ag.bl<EvChargingInfo, EvChargingInfoBuilder> implements com.google.ag.dh {
    EvChargingInfoBuilder() {
        super(EvChargingInfo.DEFAULT_INSTANCE);
    }
}
