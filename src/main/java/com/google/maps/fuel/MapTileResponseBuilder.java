/*
 * Builder for MapTileResponse; its constructor hands MapTileResponse.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.fuel;

public final class MapTileResponseBuilder extends com.google.ag.bl<MapTileResponse, MapTileResponseBuilder> implements com.google.ag.dh {
    MapTileResponseBuilder() {
        super(MapTileResponse.DEFAULT_INSTANCE);
    }
}
