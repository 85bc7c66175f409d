package com.google.maps.gmm.render.photo.state;

/**
 * Subclass of bl for PhotoLoadState, seeded from PhotoLoadState.DEFAULT_INSTANCE.
 */
public final class PhotoLoadStateBuilder extends com.google.ag.bl<PhotoLoadState, PhotoLoadStateBuilder> implements com.google.ag.dh {
    PhotoLoadStateBuilder() {
        super(PhotoLoadState.DEFAULT_INSTANCE);
    }
}
