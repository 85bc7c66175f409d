package com.google.maps.render.config;

public final class LayerParamBuilder extends com.google.ag.bl<LayerParam, LayerParamBuilder> implements com.google.ag.dh {
    LayerParamBuilder() {
        super(LayerParam.DEFAULT_INSTANCE);
    }
}
