/*
 * Builder for TileRequest3, passing TileRequest3.DEFAULT_INSTANCE to the bn constructor.
 */
package com.google.maps.proto;

import com.google.ag.bn;
import com.google.ag.dh;

public final class TileRequestBuilder2 extends bn<TileRequest3, TileRequestBuilder2> implements dh {
    TileRequestBuilder2() {
        super(TileRequest3.DEFAULT_INSTANCE);
    }
}
