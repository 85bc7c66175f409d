/*
 * Builder starting from StyleStop.DEFAULT_INSTANCE; its package-private constructor keeps creation
 * inside this package.
 */
package com.google.maps.proto.rendering;

public final class StyleStopBuilder extends com.google.ag.bl<StyleStop, StyleStopBuilder> implements com.google.ag.dh {
    StyleStopBuilder() {
        super(StyleStop.DEFAULT_INSTANCE);
    }
}
