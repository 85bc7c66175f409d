/*
 * Starts a TileInfo builder from TileInfo.DEFAULT_INSTANCE; the constructor is package-private.
 */
package com.google.au.a.a.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TileInfoBuilder extends bl<TileInfo, TileInfoBuilder> implements dh {
    TileInfoBuilder() {
        super(TileInfo.DEFAULT_INSTANCE);
    }
}
