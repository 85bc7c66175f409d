/*
 * Extends bn, not bl, to match TileEntryProto, which extends bo; seeded with that class's default
 * instance.
 */
package com.google.maps.proto.route;

public final class TileEntryBuilder extends com.google.ag.bn<TileEntryProto, TileEntryBuilder> implements com.google.ag.dh {
    TileEntryBuilder() {
        super(TileEntryProto.DEFAULT_INSTANCE);
    }
}
