/*
 * Extends bl over MapSharing, built from MapSharing.DEFAULT_INSTANCE. The constructor is
 * package-private.
 */
package com.google.maps.protos;

public final class MapSharingBuilder extends com.google.ag.bl<MapSharing, MapSharingBuilder> implements com.google.ag.dh {
    MapSharingBuilder() {
        super(MapSharing.DEFAULT_INSTANCE);
    }
}
