/*
 * Starts a TileResponse builder from TileResponse.DEFAULT_INSTANCE; the constructor is
 * package-private.
 */
package com.google.au.a.a.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TileResponseBuilder extends bl<TileResponse, TileResponseBuilder> implements dh {
    TileResponseBuilder() {
        super(TileResponse.DEFAULT_INSTANCE);
    }
}
