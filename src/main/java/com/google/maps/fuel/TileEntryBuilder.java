/*
 * Package-private subtype of com.google.ag.bl, seeded with TileEntry.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class TileEntryBuilder extends com.google.ag.bl<TileEntry, TileEntryBuilder> implements com.google.ag.dh {
    TileEntryBuilder() {
        super(TileEntry.DEFAULT_INSTANCE);
    }
}
