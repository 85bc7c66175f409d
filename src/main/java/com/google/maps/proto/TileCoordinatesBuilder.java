/*
 * Builder for TileCoordinates, seeded through the bl constructor with
 * TileCoordinates.DEFAULT_INSTANCE; op 5 on TileCoordinates creates one.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TileCoordinatesBuilder extends bl<TileCoordinates, TileCoordinatesBuilder> implements dh {
    TileCoordinatesBuilder() {
        super(TileCoordinates.DEFAULT_INSTANCE);
    }
}
