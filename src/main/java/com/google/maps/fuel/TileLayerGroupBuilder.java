/*
 * Passes TileLayerGroup.DEFAULT_INSTANCE to the superclass, and only code in this package can
 * construct one.
 */
package com.google.maps.fuel;

public final class TileLayerGroupBuilder extends com.google.ag.bl<TileLayerGroup, TileLayerGroupBuilder> implements com.google.ag.dh {
    TileLayerGroupBuilder() {
        super(TileLayerGroup.DEFAULT_INSTANCE);
    }
}
