/*
 * Made by case 4 of MapData.a; seeds bl with MapData.DEFAULT_INSTANCE.
 */
package com.google.protos.mymaps.api;

public final class MapDataBuilder extends com.google.ag.bl<MapData, MapDataBuilder> implements com.google.ag.dh {
    MapDataBuilder() {
        super(MapData.DEFAULT_INSTANCE);
    }
}
