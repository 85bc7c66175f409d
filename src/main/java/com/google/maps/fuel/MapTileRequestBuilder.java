/*
 * Builder for MapTileRequest that begins from MapTileRequest.DEFAULT_INSTANCE; request 5 creates
 * it.
 */
package com.google.maps.fuel;

public final class MapTileRequestBuilder extends com.google.ag.bl<MapTileRequest, MapTileRequestBuilder> implements com.google.ag.dh {
    MapTileRequestBuilder() {
        super(MapTileRequest.DEFAULT_INSTANCE);
    }
}
