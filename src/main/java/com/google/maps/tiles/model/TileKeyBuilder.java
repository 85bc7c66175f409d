/*
 * Passes TileKey.DEFAULT_INSTANCE to bl; its constructor is visible only within this package.
 */
package com.google.maps.tiles.model;

public final class TileKeyBuilder extends com.google.ag.bl<TileKey, TileKeyBuilder> implements com.google.ag.dh {
    TileKeyBuilder() {
        super(TileKey.DEFAULT_INSTANCE);
    }
}
