/*
 * Package-private type whose constructor hands TileRequest2.DEFAULT_INSTANCE to bl; TileRequest2
 * creates it in case 4.
 */
package com.google.maps.proto;

import com.google.ag.bl;

public final class TileRequestBuilder extends bl<TileRequest2, TileRequestBuilder>
        implements com.google.ag.dh {
    TileRequestBuilder() {
        super(TileRequest2.DEFAULT_INSTANCE);
    }
}
