package com.google.maps.render.config;

public final class PaintResponseBuilder extends com.google.ag.bl<PaintResponse, PaintResponseBuilder> implements com.google.ag.dh {
    PaintResponseBuilder() {
        super(PaintResponse.DEFAULT_INSTANCE);
    }
}
