package com.google.maps.gmm.render.photo.api;

/**
 * Subclass of bl for TileRequest, seeded from TileRequest.DEFAULT_INSTANCE.
 */
public final class TileRequestBuilder extends com.google.ag.bl<TileRequest, TileRequestBuilder> implements com.google.ag.dh {
    TileRequestBuilder() {
        super(TileRequest.DEFAULT_INSTANCE);
    }
}
