/*
 * Passes Style.DEFAULT_INSTANCE to bl; its constructor is visible only within this package.
 */
package com.google.maps.style.label;

public final class StyleBuilder extends com.google.ag.bl<Style, StyleBuilder> implements com.google.ag.dh {
    StyleBuilder() {
        super(Style.DEFAULT_INSTANCE);
    }
}
