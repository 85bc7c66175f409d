package com.google.maps.render.config;

/**
 * Starts from StyleParam.DEFAULT_INSTANCE; StyleParam's a(5) returns a new one per call.
 */
public final class StyleParamBuilder extends com.google.ag.bl<StyleParam, StyleParamBuilder> implements com.google.ag.dh {
    StyleParamBuilder() {
        super(StyleParam.DEFAULT_INSTANCE);
    }
}
