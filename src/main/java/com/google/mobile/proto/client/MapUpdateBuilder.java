/*
 * Builder for MapUpdate seeded with MapUpdate.DEFAULT_INSTANCE; MapUpdate.a creates one for code
 * 5.
 */
package com.google.mobile.proto.client;

public final class MapUpdateBuilder extends com.google.ag.bl<MapUpdate, MapUpdateBuilder> implements com.google.ag.dh {
    MapUpdateBuilder() {
        super(MapUpdate.DEFAULT_INSTANCE);
    }
}
