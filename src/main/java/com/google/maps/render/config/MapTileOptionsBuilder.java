/*
 * Builder for MapTileOptions, starting from MapTileOptions.DEFAULT_INSTANCE; the package-private
 * constructor limits creation to this package.
 */
package com.google.maps.render.config;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MapTileOptionsBuilder extends bl<MapTileOptions, MapTileOptionsBuilder> implements dh {
    MapTileOptionsBuilder() {
        super(MapTileOptions.DEFAULT_INSTANCE);
    }
}
