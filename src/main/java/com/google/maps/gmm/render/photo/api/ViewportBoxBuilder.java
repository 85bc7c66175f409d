package com.google.maps.gmm.render.photo.api;

/**
 * Subclass of bl for ViewportBox, seeded from ViewportBox.DEFAULT_INSTANCE.
 */
public final class ViewportBoxBuilder extends com.google.ag.bl<ViewportBox, ViewportBoxBuilder> implements com.google.ag.dh {
    ViewportBoxBuilder() {
        super(ViewportBox.DEFAULT_INSTANCE);
    }
}
