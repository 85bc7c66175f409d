/*
 * Package-private type whose constructor hands TileUpdate.DEFAULT_INSTANCE to bl; TileUpdate
 * creates it in case 4.
 */
package com.google.maps.proto;

import com.google.ag.bl;

public final class TileUpdateBuilder extends bl<TileUpdate, TileUpdateBuilder>
        implements com.google.ag.dh {
    TileUpdateBuilder() {
        super(TileUpdate.DEFAULT_INSTANCE);
    }
}
