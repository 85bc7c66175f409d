/*
 * Builder for MapFeature, seeded with its default instance; only code in this package can
 * construct it.
 */
package com.google.maps.proto;

public final class MapFeatureBuilder extends com.google.ag.bl<MapFeature, MapFeatureBuilder> implements com.google.ag.dh {
    MapFeatureBuilder() {
        super(MapFeature.DEFAULT_INSTANCE);
    }
}
