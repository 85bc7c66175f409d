package com.google.maps.render.config;

public final class PaintRequestBuilder extends com.google.ag.bl<PaintRequest, PaintRequestBuilder> implements com.google.ag.dh {
    PaintRequestBuilder() {
        super(PaintRequest.DEFAULT_INSTANCE);
    }
}
