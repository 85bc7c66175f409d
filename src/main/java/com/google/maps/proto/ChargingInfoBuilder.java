/*
 * Gives com.google.ag.bl the shared ChargingInfo.DEFAULT_INSTANCE as its starting value.
 */
package com.google.maps.proto;

public final class ChargingInfoBuilder extends com.google.ag.bl<ChargingInfo, ChargingInfoBuilder> implements com.google.ag.dh {
    ChargingInfoBuilder() {
        super(ChargingInfo.DEFAULT_INSTANCE);
    }
}
