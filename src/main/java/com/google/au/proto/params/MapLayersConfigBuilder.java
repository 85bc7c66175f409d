/*
 * Returned by MapLayersConfig's request 5; its constructor passes MapLayersConfig.DEFAULT_INSTANCE
 * to the superclass.
 */
package com.google.au.proto.params;

public final class MapLayersConfigBuilder extends com.google.ag.bl<MapLayersConfig, MapLayersConfigBuilder> implements com.google.ag.dh {
    MapLayersConfigBuilder() {
        super(MapLayersConfig.DEFAULT_INSTANCE);
    }
}
