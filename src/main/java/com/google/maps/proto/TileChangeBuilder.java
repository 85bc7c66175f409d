/*
 * Package-private type whose constructor hands TileChange.DEFAULT_INSTANCE to bl; TileChange
 * creates it in case 4.
 */
package com.google.maps.proto;

import com.google.ag.bl;

public final class TileChangeBuilder extends bl<TileChange, TileChangeBuilder>
        implements com.google.ag.dh {
    TileChangeBuilder() {
        super(TileChange.DEFAULT_INSTANCE);
    }
}
