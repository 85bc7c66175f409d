/*
 * Declares a class whose constructor hands GmmPointRequest.DEFAULT_INSTANCE to the bl constructor
 * it extends.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GmmPointRequestBuilder extends bl<GmmPointRequest, GmmPointRequestBuilder> implements dh {
    GmmPointRequestBuilder() {
        super(GmmPointRequest.DEFAULT_INSTANCE);
    }
}
