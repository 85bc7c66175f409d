package com.google.maps.gmm.render.photo.api;

/**
 * Subclass of bl for ViewState, seeded from ViewState.DEFAULT_INSTANCE.
 */
public final class ViewStateBuilder extends com.google.ag.bl<ViewState, ViewStateBuilder> implements com.google.ag.dh {
    ViewStateBuilder() {
        super(ViewState.DEFAULT_INSTANCE);
    }
}
