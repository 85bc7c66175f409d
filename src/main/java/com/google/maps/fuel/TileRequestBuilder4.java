/*
 * Package-private subtype of com.google.ag.bl, seeded with TileRequest5.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class TileRequestBuilder4 extends com.google.ag.bl<TileRequest5, TileRequestBuilder4> implements com.google.ag.dh {
    TileRequestBuilder4() {
        super(TileRequest5.DEFAULT_INSTANCE);
    }
}
