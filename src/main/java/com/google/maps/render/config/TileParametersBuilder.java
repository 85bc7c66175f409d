/*
 * Subclasses com.google.ag.bl for TileParameters; its package-private constructor passes
 * TileParameters.DEFAULT_INSTANCE upward.
 */
package com.google.maps.render.config;

public final class TileParametersBuilder extends com.google.ag.bl<TileParameters, TileParametersBuilder> implements com.google.ag.dh {
    TileParametersBuilder() {
        super(TileParameters.DEFAULT_INSTANCE);
    }
}
