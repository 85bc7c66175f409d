/*
 * Builder for TileRequest, started from TileRequest.DEFAULT_INSTANCE through its bl parent.
 */
package com.google.maps.proto;

public final class TileRequestBuilder3 extends com.google.ag.bl<TileRequest, TileRequestBuilder3> implements com.google.ag.dh {
    TileRequestBuilder3() {
        super(TileRequest.DEFAULT_INSTANCE);
    }
}
