/*
 * Builder for MapRegion, created only inside this package from MapRegion.DEFAULT_INSTANCE.
 */
package com.google.maps.entity;

public final class MapRegionBuilder extends com.google.ag.bl<MapRegion, MapRegionBuilder> implements com.google.ag.dh {
    MapRegionBuilder() {
        super(MapRegion.DEFAULT_INSTANCE);
    }
}
