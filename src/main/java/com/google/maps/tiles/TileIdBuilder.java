/*
 * Passes TileId.DEFAULT_INSTANCE to bl; its constructor is visible only within this package.
 */
package com.google.maps.tiles;

public final class TileIdBuilder extends com.google.ag.bl<TileId, TileIdBuilder> implements com.google.ag.dh {
    TileIdBuilder() {
        super(TileId.DEFAULT_INSTANCE);
    }
}
