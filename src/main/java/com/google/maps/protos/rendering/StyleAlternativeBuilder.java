package com.google.maps.protos.rendering;

/**
 * Builds StyleAlternative messages, starting from StyleAlternative.DEFAULT_INSTANCE. Its
 * constructor is package-private.
 */
public final class StyleAlternativeBuilder extends com.google.ag.bl<StyleAlternative, StyleAlternativeBuilder> implements com.google.ag.dh {
    StyleAlternativeBuilder() {
        super(StyleAlternative.DEFAULT_INSTANCE);
    }
}
