/*
 * Builder for BaseMapTileOptions, seeded from BaseMapTileOptions' shared default instance.
 */
package com.google.maps.render.config;

public final class BaseMapTileOptionsBuilder extends com.google.ag.bl<BaseMapTileOptions, BaseMapTileOptionsBuilder> implements com.google.ag.dh {
    BaseMapTileOptionsBuilder() {
        super(BaseMapTileOptions.DEFAULT_INSTANCE);
    }
}
