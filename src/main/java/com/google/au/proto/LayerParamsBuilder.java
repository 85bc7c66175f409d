/*
 * Builder that LayerParams' a() returns for code 5, seeded with LayerParams.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class LayerParamsBuilder extends com.google.ag.bl<LayerParams, LayerParamsBuilder> implements com.google.ag.dh {
    LayerParamsBuilder() {
        super(LayerParams.DEFAULT_INSTANCE);
    }
}
