/*
 * Builder starting from StyleReference.DEFAULT_INSTANCE; its package-private constructor keeps
 * creation inside this package.
 */
package com.google.maps.proto.rendering;

public final class StyleReferenceBuilder extends com.google.ag.bl<StyleReference, StyleReferenceBuilder> implements com.google.ag.dh {
    StyleReferenceBuilder() {
        super(StyleReference.DEFAULT_INSTANCE);
    }
}
