/*
 * Declares a class whose constructor supplies GmmSearchRequest.DEFAULT_INSTANCE to the bl
 * constructor it extends.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GmmSearchRequestBuilder extends bl<GmmSearchRequest, GmmSearchRequestBuilder> implements dh {
    GmmSearchRequestBuilder() {
        super(GmmSearchRequest.DEFAULT_INSTANCE);
    }
}
