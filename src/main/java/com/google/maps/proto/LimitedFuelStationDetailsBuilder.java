/*
 * Hands LimitedFuelStationDetails's default instance to the com.google.ag.bl constructor; only
 * code in this package can create one.
 */
package com.google.maps.proto;

public final class LimitedFuelStationDetailsBuilder extends com.google.ag.bl<LimitedFuelStationDetails, LimitedFuelStationDetailsBuilder> implements com.google.ag.dh {
    LimitedFuelStationDetailsBuilder() {
        super(LimitedFuelStationDetails.DEFAULT_INSTANCE);
    }
}
