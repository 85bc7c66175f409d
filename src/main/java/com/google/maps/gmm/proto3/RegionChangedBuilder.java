/*
 * Passes RegionChanged.DEFAULT_INSTANCE to its superclass, and only code in this package can
 * construct it.
 */
package com.google.maps.gmm.proto3;

public final class RegionChangedBuilder extends com.google.ag.bl<RegionChanged, RegionChangedBuilder> implements com.google.ag.dh {
    RegionChangedBuilder() {
        super(RegionChanged.DEFAULT_INSTANCE);
    }
}
