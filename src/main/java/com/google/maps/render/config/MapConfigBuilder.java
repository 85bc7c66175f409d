package com.google.maps.render.config;

public final class MapConfigBuilder extends com.google.ag.bl<MapConfig, MapConfigBuilder> implements com.google.ag.dh {
    MapConfigBuilder() {
        super(MapConfig.DEFAULT_INSTANCE);
    }
}
