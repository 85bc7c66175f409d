/*
 * Builder for TileEntry; its package-private constructor passes TileEntry.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto.nearby;

public final class TileEntryBuilder extends com.google.ag.bl<TileEntry, TileEntryBuilder> implements com.google.ag.dh {
    TileEntryBuilder() {
        super(TileEntry.DEFAULT_INSTANCE);
    }
}
