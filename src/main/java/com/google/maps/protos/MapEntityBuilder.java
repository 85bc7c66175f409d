/*
 * Extends bl over MapEntity, starting from MapEntity.DEFAULT_INSTANCE.
 */
package com.google.maps.protos;

public final class MapEntityBuilder extends com.google.ag.bl<MapEntity, MapEntityBuilder> implements com.google.ag.dh {
    MapEntityBuilder() {
        super(MapEntity.DEFAULT_INSTANCE);
    }
}
