/*
 * Constructor passes AdLimitsInfo.DEFAULT_INSTANCE up; AdLimitsInfo.a returns a new one for code
 * 5.
 */
package com.google.maps.fuel;

public final class AdLimitsInfoBuilder extends com.google.ag.bl<AdLimitsInfo, AdLimitsInfoBuilder> implements com.google.ag.dh {
    AdLimitsInfoBuilder() {
        super(AdLimitsInfo.DEFAULT_INSTANCE);
    }
}
