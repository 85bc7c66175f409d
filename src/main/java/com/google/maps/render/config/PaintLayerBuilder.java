package com.google.maps.render.config;

public final class PaintLayerBuilder extends com.google.ag.bl<PaintLayer, PaintLayerBuilder> implements com.google.ag.dh {
    PaintLayerBuilder() {
        super(PaintLayer.DEFAULT_INSTANCE);
    }
}
