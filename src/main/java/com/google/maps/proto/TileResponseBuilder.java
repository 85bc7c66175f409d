/*
 * Package-private type whose constructor hands TileResponse.DEFAULT_INSTANCE to bl; TileResponse
 * creates it in case 4.
 */
package com.google.maps.proto;

import com.google.ag.bl;

public final class TileResponseBuilder extends bl<TileResponse, TileResponseBuilder>
        implements com.google.ag.dh {
    TileResponseBuilder() {
        super(TileResponse.DEFAULT_INSTANCE);
    }
}
