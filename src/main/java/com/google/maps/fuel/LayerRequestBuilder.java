/*
 * Builds LayerRequest values, starting from LayerRequest.DEFAULT_INSTANCE; LayerRequest.a creates
 * it for ordinal 4.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LayerRequestBuilder extends bl<LayerRequest, LayerRequestBuilder> implements dh {
    LayerRequestBuilder() {
        super(LayerRequest.DEFAULT_INSTANCE);
    }
}
