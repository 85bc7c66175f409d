/*
 * Builder for TileImageRequest, seeded with TileImageRequest.DEFAULT_INSTANCE, which the static
 * block of that class assigns.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TileImageRequestBuilder extends bl<TileImageRequest, TileImageRequestBuilder> implements dh {
    TileImageRequestBuilder() {
        super(TileImageRequest.DEFAULT_INSTANCE);
    }
}
