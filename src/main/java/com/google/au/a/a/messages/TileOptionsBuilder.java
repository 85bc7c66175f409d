/*
 * Starts a TileOptions builder from TileOptions.DEFAULT_INSTANCE; the constructor is
 * package-private.
 */
package com.google.au.a.a.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TileOptionsBuilder extends bl<TileOptions, TileOptionsBuilder> implements dh {
    TileOptionsBuilder() {
        super(TileOptions.DEFAULT_INSTANCE);
    }
}
