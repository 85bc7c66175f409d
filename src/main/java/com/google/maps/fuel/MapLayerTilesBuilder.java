/*
 * Builds MapLayerTiles values, seeded with MapLayerTiles.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class MapLayerTilesBuilder extends com.google.ag.bl<MapLayerTiles, MapLayerTilesBuilder> implements com.google.ag.dh {
    MapLayerTilesBuilder() {
        super(MapLayerTiles.DEFAULT_INSTANCE);
    }
}
