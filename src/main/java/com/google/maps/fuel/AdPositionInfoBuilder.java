/*
 * Hands AdPositionInfo.DEFAULT_INSTANCE to the superclass; accessing that field runs
 * AdPositionInfo's static block if it has not run yet.
 */
package com.google.maps.fuel;

public final class AdPositionInfoBuilder extends com.google.ag.bl<AdPositionInfo, AdPositionInfoBuilder> implements com.google.ag.dh {
    AdPositionInfoBuilder() {
        super(AdPositionInfo.DEFAULT_INSTANCE);
    }
}
