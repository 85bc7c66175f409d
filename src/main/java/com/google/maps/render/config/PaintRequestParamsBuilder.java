package com.google.maps.render.config;

public final class PaintRequestParamsBuilder extends com.google.ag.bl<PaintRequestParams, PaintRequestParamsBuilder> implements com.google.ag.dh {
    PaintRequestParamsBuilder() {
        super(PaintRequestParams.DEFAULT_INSTANCE);
    }
}
