package com.google.maps.fuel;

/**
 * Package-private; constructing it passes ExploreRequest.DEFAULT_INSTANCE to bl.
 */
public final class ExploreRequestBuilder extends com.google.ag.bl<ExploreRequest, ExploreRequestBuilder> implements com.google.ag.dh {
    ExploreRequestBuilder() {
        super(ExploreRequest.DEFAULT_INSTANCE);
    }
}
