/*
 * Starts from RegionList.DEFAULT_INSTANCE, which it hands to its superclass.
 */
package com.google.maps.gmm.proto3;

public final class RegionListBuilder extends com.google.ag.bl<RegionList, RegionListBuilder> implements com.google.ag.dh {
    RegionListBuilder() {
        super(RegionList.DEFAULT_INSTANCE);
    }
}
