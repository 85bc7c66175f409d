/*
 * Builder for MapOverlay, seeded with its default instance; only code in this package can create
 * one.
 */
package com.google.maps.proto;

public final class MapOverlayBuilder extends com.google.ag.bl<MapOverlay, MapOverlayBuilder> implements com.google.ag.dh {
    MapOverlayBuilder() {
        super(MapOverlay.DEFAULT_INSTANCE);
    }
}
