/*
 * Builder for LayerStyle, with chainable setters for color and strokeWidth.
 */
package com.google.maps.rendering;

public final class LayerStyleBuilder extends com.google.ag.bl<LayerStyle, LayerStyleBuilder> implements com.google.ag.dh {
    LayerStyleBuilder() {
        super(LayerStyle.DEFAULT_INSTANCE);
    }

    public final LayerStyleBuilder setColor(int value) {
        // G() runs before each write; the value then goes into b_3, cast to LayerStyle.
        G();
        ((LayerStyle) this.b_3).color = value;
        return this;
    }

    public final LayerStyleBuilder setStrokeWidth(int value) {
        G();
        ((LayerStyle) this.b_3).strokeWidth = value;
        return this;
    }
}
