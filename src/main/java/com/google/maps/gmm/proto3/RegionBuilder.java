/*
 * Starts from Region.DEFAULT_INSTANCE, which it hands to its superclass.
 */
package com.google.maps.gmm.proto3;

public final class RegionBuilder extends com.google.ag.bl<Region, RegionBuilder> implements com.google.ag.dh {
    RegionBuilder() {
        super(Region.DEFAULT_INSTANCE);
    }
}
