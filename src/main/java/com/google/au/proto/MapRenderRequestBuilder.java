/*
 * Builder seeded with MapRenderRequest.DEFAULT_INSTANCE; created by MapRenderRequest.a operation
 * 5.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MapRenderRequestBuilder extends bl<MapRenderRequest, MapRenderRequestBuilder> implements dh {
    MapRenderRequestBuilder() {
        super(MapRenderRequest.DEFAULT_INSTANCE);
    }
}
