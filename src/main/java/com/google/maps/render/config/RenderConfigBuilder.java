package com.google.maps.render.config;

/**
 * Starts from RenderConfig.DEFAULT_INSTANCE; RenderConfig's a(5) constructs one each time.
 */
public final class RenderConfigBuilder extends com.google.ag.bl<RenderConfig, RenderConfigBuilder> implements com.google.ag.dh {
    RenderConfigBuilder() {
        super(RenderConfig.DEFAULT_INSTANCE);
    }
}
