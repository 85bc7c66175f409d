/*
 * Passes StyleStop.DEFAULT_INSTANCE to bl; only code in this package can construct one.
 */
package com.google.maps.style.rendering;

public final class StyleStopBuilder extends com.google.ag.bl<StyleStop, StyleStopBuilder> implements com.google.ag.dh {
    StyleStopBuilder() {
        super(StyleStop.DEFAULT_INSTANCE);
    }
}
