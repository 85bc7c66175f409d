/*
 * Builder seeded with MapStyle's default instance, made by MapStyle's request 5.
 */
package com.google.au.proto;

public final class MapStyleBuilder extends com.google.ag.bl<MapStyle, MapStyleBuilder> implements com.google.ag.dh {
    MapStyleBuilder() {
        super(MapStyle.DEFAULT_INSTANCE);
    }
}
