package com.google.maps.fuel;

/**
 * Package-private; its constructor passes ExploreResponse.DEFAULT_INSTANCE to bl.
 */
public final class ExploreResponseBuilder extends com.google.ag.bl<ExploreResponse, ExploreResponseBuilder> implements com.google.ag.dh {
    ExploreResponseBuilder() {
        super(ExploreResponse.DEFAULT_INSTANCE);
    }
}
