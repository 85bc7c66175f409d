package com.google.maps.render.config;

/**
 * Passes StyleConfig.DEFAULT_INSTANCE to its superclass; StyleConfig's a(5) builds one.
 */
public final class StyleConfigBuilder extends com.google.ag.bl<StyleConfig, StyleConfigBuilder> implements com.google.ag.dh {
    StyleConfigBuilder() {
        super(StyleConfig.DEFAULT_INSTANCE);
    }
}
