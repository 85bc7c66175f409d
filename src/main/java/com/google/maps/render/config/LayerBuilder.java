package com.google.maps.render.config;

public final class LayerBuilder extends com.google.ag.bl<Layer, LayerBuilder> implements com.google.ag.dh {
    LayerBuilder() {
        super(Layer.DEFAULT_INSTANCE);
    }
}
