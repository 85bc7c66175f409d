/*
 * Builder for VisualExplorePhotosRequest, seeded with that message's default instance and created
 * only within this package.
 */
package com.google.maps.fuel;

public final class VisualExplorePhotosRequestBuilder extends com.google.ag.bl<VisualExplorePhotosRequest, VisualExplorePhotosRequestBuilder> implements com.google.ag.dh {
    VisualExplorePhotosRequestBuilder() {
        super(VisualExplorePhotosRequest.DEFAULT_INSTANCE);
    }
}
