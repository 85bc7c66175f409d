/*
 * Builder starting from Viewport.DEFAULT_INSTANCE, which it passes to bl.
 */
package com.google.maps.geometry;

public final class ViewportBuilder extends com.google.ag.bl<Viewport, ViewportBuilder> implements com.google.ag.dh {
    ViewportBuilder() {
        super(Viewport.DEFAULT_INSTANCE);
    }
}
