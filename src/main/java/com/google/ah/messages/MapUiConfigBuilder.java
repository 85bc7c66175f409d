/*
 * Builder for MapUiConfig whose base-type constructor receives MapUiConfig.DEFAULT_INSTANCE.
 */
package com.google.ah.messages;

public final class MapUiConfigBuilder extends com.google.ag.bl<MapUiConfig, MapUiConfigBuilder> implements com.google.ag.dh {
    MapUiConfigBuilder() {
        super(MapUiConfig.DEFAULT_INSTANCE);
    }
}
