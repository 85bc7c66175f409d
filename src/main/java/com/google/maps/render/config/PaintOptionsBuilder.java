package com.google.maps.render.config;

public final class PaintOptionsBuilder extends com.google.ag.bl<PaintOptions, PaintOptionsBuilder> implements com.google.ag.dh {
    PaintOptionsBuilder() {
        super(PaintOptions.DEFAULT_INSTANCE);
    }
}
