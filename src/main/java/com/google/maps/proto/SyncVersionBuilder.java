/*
 * Builder, constructible only within the package, whose bl superclass is typed with and seeded by
 * MapLocation.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class SyncVersionBuilder extends com.google.ag.bl<MapLocation, SyncVersionBuilder> implements com.google.ag.dh {
    SyncVersionBuilder() {
        super(MapLocation.DEFAULT_INSTANCE);
    }
}
