/*
 * Builds MapConfig values from MapConfig.DEFAULT_INSTANCE; MapConfig.a makes one for code 5.
 */
package com.google.mobile.proto.client;

public final class MapConfigBuilder extends com.google.ag.bl<MapConfig, MapConfigBuilder> implements com.google.ag.dh {
    MapConfigBuilder() {
        super(MapConfig.DEFAULT_INSTANCE);
    }
}
