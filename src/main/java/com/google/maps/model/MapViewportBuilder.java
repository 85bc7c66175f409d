/*
 * Package-private builder for MapViewport, constructed from MapViewport.DEFAULT_INSTANCE.
 */
package com.google.maps.model;

public final class MapViewportBuilder extends com.google.ag.bl<MapViewport, MapViewportBuilder> implements com.google.ag.dh {
    MapViewportBuilder() {
        super(MapViewport.DEFAULT_INSTANCE);
    }
}
