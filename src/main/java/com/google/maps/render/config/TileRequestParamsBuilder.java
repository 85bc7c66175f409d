/*
 * Subclasses com.google.ag.bl for TileRequestParams and passes TileRequestParams.DEFAULT_INSTANCE
 * to the superclass constructor.
 */
package com.google.maps.render.config;

public final class TileRequestParamsBuilder extends com.google.ag.bl<TileRequestParams, TileRequestParamsBuilder> implements com.google.ag.dh {
    TileRequestParamsBuilder() {
        super(TileRequestParams.DEFAULT_INSTANCE);
    }
}
