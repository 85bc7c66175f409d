/*
 * Holds no fields; its constructor passes MapDetails' default instance to the parent.
 */
package com.google.maps.proto.entity;

public final class MapDetailsBuilder extends com.google.ag.bl<MapDetails, MapDetailsBuilder> implements com.google.ag.dh {
    MapDetailsBuilder() {
        super(MapDetails.DEFAULT_INSTANCE);
    }
}
