package com.google.maps.render.config;

public final class PaintParametersBuilder extends com.google.ag.bl<PaintParameters, PaintParametersBuilder> implements com.google.ag.dh {
    PaintParametersBuilder() {
        super(PaintParameters.DEFAULT_INSTANCE);
    }
}
