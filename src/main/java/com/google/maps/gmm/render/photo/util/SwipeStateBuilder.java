package com.google.maps.gmm.render.photo.util;

public final class SwipeStateBuilder extends com.google.ag.bl<SwipeState, SwipeStateBuilder> implements com.google.ag.dh {
    SwipeStateBuilder() {
        super(SwipeState.DEFAULT_INSTANCE);
    }
}
