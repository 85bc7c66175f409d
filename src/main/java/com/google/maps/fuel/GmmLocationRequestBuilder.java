/*
 * Declares a class whose constructor gives the bl constructor GmmLocationRequest's shared default
 * instance.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GmmLocationRequestBuilder extends bl<GmmLocationRequest, GmmLocationRequestBuilder> implements dh {
    GmmLocationRequestBuilder() {
        super(GmmLocationRequest.DEFAULT_INSTANCE);
    }
}
