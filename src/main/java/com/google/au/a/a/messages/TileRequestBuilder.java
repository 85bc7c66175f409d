/*
 * Starts a TileRequest2 builder from TileRequest2.DEFAULT_INSTANCE; the constructor is
 * package-private.
 */
package com.google.au.a.a.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TileRequestBuilder extends bl<TileRequest2, TileRequestBuilder> implements dh {
    TileRequestBuilder() {
        super(TileRequest2.DEFAULT_INSTANCE);
    }
}
