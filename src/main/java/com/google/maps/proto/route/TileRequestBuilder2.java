/*
 * Pairs with TileRequest by seeding bl with TileRequest.DEFAULT_INSTANCE; TileRequest's request 5
 * constructs it.
 */
package com.google.maps.proto.route;

public final class TileRequestBuilder2 extends com.google.ag.bl<TileRequest, TileRequestBuilder2> implements com.google.ag.dh {
    TileRequestBuilder2() {
        super(TileRequest.DEFAULT_INSTANCE);
    }
}
