/*
 * Builder type for DecideGetRecommendedPlacesRequest. Its package-private constructor passes that
 * class's DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.gmm.recommendations;

public final class DecideGetRecommendedPlacesRequestBuilder extends com.google.ag.bl<DecideGetRecommendedPlacesRequest, DecideGetRecommendedPlacesRequestBuilder> implements com.google.ag.dh {
    DecideGetRecommendedPlacesRequestBuilder() {
        super(DecideGetRecommendedPlacesRequest.DEFAULT_INSTANCE);
    }
}
