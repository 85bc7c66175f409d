/*
 * Builder for VisualExploreResponse, passing the response's default instance to its base class
 * constructor.
 */
package com.google.maps.fuel;

public final class VisualExploreResponseBuilder extends com.google.ag.bl<VisualExploreResponse, VisualExploreResponseBuilder> implements com.google.ag.dh {
    VisualExploreResponseBuilder() {
        super(VisualExploreResponse.DEFAULT_INSTANCE);
    }
}
