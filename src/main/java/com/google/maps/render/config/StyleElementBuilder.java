package com.google.maps.render.config;

/**
 * Passes StyleElement.DEFAULT_INSTANCE upward; StyleElement's a(5) makes a new one on each call.
 */
public final class StyleElementBuilder extends com.google.ag.bl<StyleElement, StyleElementBuilder> implements com.google.ag.dh {
    StyleElementBuilder() {
        super(StyleElement.DEFAULT_INSTANCE);
    }
}
