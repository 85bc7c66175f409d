/*
 * Passes TileInfo.DEFAULT_INSTANCE to bl; its constructor is visible only within this package.
 */
package com.google.maps.tiles;

public final class TileInfoBuilder extends com.google.ag.bl<TileInfo, TileInfoBuilder> implements com.google.ag.dh {
    TileInfoBuilder() {
        super(TileInfo.DEFAULT_INSTANCE);
    }
}
