/*
 * Hands RegionBounds.DEFAULT_INSTANCE to its superclass when package code constructs it.
 */
package com.google.maps.gmm.proto3;

public final class RegionBoundsBuilder extends com.google.ag.bl<RegionBounds, RegionBoundsBuilder> implements com.google.ag.dh {
    RegionBoundsBuilder() {
        super(RegionBounds.DEFAULT_INSTANCE);
    }
}
