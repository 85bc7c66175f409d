package com.google.maps.gmm.render.photo.api;

/**
 * Subclass of bl for SwipeResult, seeded from SwipeResult.DEFAULT_INSTANCE.
 */
public final class SwipeResultBuilder extends com.google.ag.bl<SwipeResult, SwipeResultBuilder> implements com.google.ag.dh {
    SwipeResultBuilder() {
        super(SwipeResult.DEFAULT_INSTANCE);
    }
}
