/*
 * Declares a class whose constructor passes GmmToggleRequest.DEFAULT_INSTANCE to the bl
 * constructor it extends.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GmmToggleRequestBuilder extends bl<GmmToggleRequest, GmmToggleRequestBuilder> implements dh {
    GmmToggleRequestBuilder() {
        super(GmmToggleRequest.DEFAULT_INSTANCE);
    }
}
