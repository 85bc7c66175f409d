/*
 * Builder for TileQuery, seeded with TileQuery.DEFAULT_INSTANCE through bl.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TileQueryBuilder extends bl<TileQuery, TileQueryBuilder> implements dh {
    TileQueryBuilder() {
        super(TileQuery.DEFAULT_INSTANCE);
    }
}
