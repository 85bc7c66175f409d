/*
 * Pairs with TileEntry by passing TileEntry.DEFAULT_INSTANCE to bl; its constructor is
 * package-private.
 */
package com.google.maps.proto.route;

public final class TileEntryBuilder2 extends com.google.ag.bl<TileEntry, TileEntryBuilder2> implements com.google.ag.dh {
    TileEntryBuilder2() {
        super(TileEntry.DEFAULT_INSTANCE);
    }
}
