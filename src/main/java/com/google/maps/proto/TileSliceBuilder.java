/*
 * Builder for TileSlice, seeded with TileSlice.DEFAULT_INSTANCE through bl.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TileSliceBuilder extends bl<TileSlice, TileSliceBuilder> implements dh {
    TileSliceBuilder() {
        super(TileSlice.DEFAULT_INSTANCE);
    }
}
