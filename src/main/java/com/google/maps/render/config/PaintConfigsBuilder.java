package com.google.maps.render.config;

public final class PaintConfigsBuilder extends com.google.ag.bl<PaintConfigs, PaintConfigsBuilder> implements com.google.ag.dh {
    PaintConfigsBuilder() {
        super(PaintConfigs.DEFAULT_INSTANCE);
    }
}
