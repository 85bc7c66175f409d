package com.google.maps.style.label;

/**
 * Passes IconLayer.DEFAULT_INSTANCE up to bl, so creating a builder first initializes IconLayer.
 */
public final class IconLayerBuilder extends com.google.ag.bl<IconLayer, IconLayerBuilder> implements com.google.ag.dh {
    IconLayerBuilder() {
        super(IconLayer.DEFAULT_INSTANCE);
    }
}
