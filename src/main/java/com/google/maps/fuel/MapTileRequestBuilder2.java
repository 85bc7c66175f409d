/*
 * Builder for MapTileRequest2; its package-private constructor starts it from
 * MapTileRequest2.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MapTileRequestBuilder2 extends bl<MapTileRequest2, MapTileRequestBuilder2> implements dh {
    MapTileRequestBuilder2() {
        super(MapTileRequest2.DEFAULT_INSTANCE);
    }
}
