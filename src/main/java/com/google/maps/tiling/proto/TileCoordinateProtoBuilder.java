/*
 * Hands TileCoordinateProto.DEFAULT_INSTANCE to bl; case 4 of TileCoordinateProto's request
 * handler creates one.
 */
package com.google.maps.tiling.proto;

public final class TileCoordinateProtoBuilder extends com.google.ag.bl<TileCoordinateProto, TileCoordinateProtoBuilder> implements com.google.ag.dh {
    TileCoordinateProtoBuilder() {
        super(TileCoordinateProto.DEFAULT_INSTANCE);
    }
}
