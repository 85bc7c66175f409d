/*
 * Builder for TileResponse2, seeded through bl with TileResponse2.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TileResponseBuilder2 extends bl<TileResponse2, TileResponseBuilder2> implements dh {
    TileResponseBuilder2() {
        super(TileResponse2.DEFAULT_INSTANCE);
    }
}
