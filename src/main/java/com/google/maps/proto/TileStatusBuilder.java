/*
 * Package-private type whose constructor hands TileStatus.DEFAULT_INSTANCE to bl; TileStatus
 * creates it in case 4.
 */
package com.google.maps.proto;

import com.google.ag.bl;

public final class TileStatusBuilder extends bl<TileStatus, TileStatusBuilder>
        implements com.google.ag.dh {
    TileStatusBuilder() {
        super(TileStatus.DEFAULT_INSTANCE);
    }
}
