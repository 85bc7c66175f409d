package com.google.maps.render.config;

/**
 * Seeded with RenderStyle.DEFAULT_INSTANCE; RenderStyle's a(5) creates one per call.
 */
public final class RenderStyleBuilder extends com.google.ag.bl<RenderStyle, RenderStyleBuilder> implements com.google.ag.dh {
    RenderStyleBuilder() {
        super(RenderStyle.DEFAULT_INSTANCE);
    }
}
