package com.google.maps.render.config;

/**
 * Starts from StyleSet.DEFAULT_INSTANCE; StyleSet's a(5) constructs one.
 */
public final class StyleSetBuilder extends com.google.ag.bl<StyleSet, StyleSetBuilder> implements com.google.ag.dh {
    StyleSetBuilder() {
        super(StyleSet.DEFAULT_INSTANCE);
    }
}
