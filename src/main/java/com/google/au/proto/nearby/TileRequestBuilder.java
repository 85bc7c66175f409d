/*
 * Created by TileRequest.a for request 5; the constructor passes TileRequest.DEFAULT_INSTANCE to
 * bl.
 */
package com.google.au.proto.nearby;

public final class TileRequestBuilder extends com.google.ag.bl<TileRequest, TileRequestBuilder> implements com.google.ag.dh {
    TileRequestBuilder() {
        super(TileRequest.DEFAULT_INSTANCE);
    }
}
