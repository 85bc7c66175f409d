/*
 * Builder for VisualExplorePhotosResponse; its constructor hands the response's default instance
 * to the base class.
 */
package com.google.maps.fuel;

public final class VisualExplorePhotosResponseBuilder extends com.google.ag.bl<VisualExplorePhotosResponse, VisualExplorePhotosResponseBuilder> implements com.google.ag.dh {
    VisualExplorePhotosResponseBuilder() {
        super(VisualExplorePhotosResponse.DEFAULT_INSTANCE);
    }
}
