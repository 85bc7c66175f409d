/*
 * Builds RegionInfo builders whose initial state is RegionInfo.DEFAULT_INSTANCE, given to the
 * superclass constructor.
 */
package com.google.maps.proto.common;

public final class RegionInfoBuilder extends com.google.ag.bl<RegionInfo, RegionInfoBuilder> implements com.google.ag.dh {
    RegionInfoBuilder() {
        super(RegionInfo.DEFAULT_INSTANCE);
    }
}
