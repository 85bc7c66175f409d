/*
 * Pairs with TileRequestProto, not TileRequest, seeding bl with TileRequestProto.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.route;

public final class TileRequestBuilder extends com.google.ag.bl<TileRequestProto, TileRequestBuilder> implements com.google.ag.dh {
    TileRequestBuilder() {
        super(TileRequestProto.DEFAULT_INSTANCE);
    }
}
