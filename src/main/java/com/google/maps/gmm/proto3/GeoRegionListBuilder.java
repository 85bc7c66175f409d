/*
 * Hands GeoRegionList.DEFAULT_INSTANCE to its superclass when package code constructs it.
 */
package com.google.maps.gmm.proto3;

public final class GeoRegionListBuilder extends com.google.ag.bl<GeoRegionList, GeoRegionListBuilder> implements com.google.ag.dh {
    GeoRegionListBuilder() {
        super(GeoRegionList.DEFAULT_INSTANCE);
    }
}
