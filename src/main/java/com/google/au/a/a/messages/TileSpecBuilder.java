/*
 * Starts a TileSpec builder from TileSpec.DEFAULT_INSTANCE; the constructor is package-private.
 */
package com.google.au.a.a.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TileSpecBuilder extends bl<TileSpec, TileSpecBuilder> implements dh {
    TileSpecBuilder() {
        super(TileSpec.DEFAULT_INSTANCE);
    }
}
