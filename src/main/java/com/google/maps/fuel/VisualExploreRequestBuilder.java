/*
 * Builder for VisualExploreRequest, starting from its default instance, whose message-typed fields
 * are all null.
 */
package com.google.maps.fuel;

public final class VisualExploreRequestBuilder extends com.google.ag.bl<VisualExploreRequest, VisualExploreRequestBuilder> implements com.google.ag.dh {
    VisualExploreRequestBuilder() {
        super(VisualExploreRequest.DEFAULT_INSTANCE);
    }
}
