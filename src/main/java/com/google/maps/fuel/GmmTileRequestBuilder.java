/*
 * Declares a class whose constructor passes GmmTileRequest.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GmmTileRequestBuilder extends bl<GmmTileRequest, GmmTileRequestBuilder> implements dh {
    GmmTileRequestBuilder() {
        super(GmmTileRequest.DEFAULT_INSTANCE);
    }
}
