/*
 * Package-private type whose constructor hands TileEdit.DEFAULT_INSTANCE to bl; TileEdit creates
 * it in case 4.
 */
package com.google.maps.proto;

import com.google.ag.bl;

public final class TileEditBuilder extends bl<TileEdit, TileEditBuilder>
        implements com.google.ag.dh {
    TileEditBuilder() {
        super(TileEdit.DEFAULT_INSTANCE);
    }
}
