/*
 * Builder type for DecideGetRecommendedPlacesResponse. Its package-private constructor passes that
 * class's DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.gmm.recommendations;

public final class DecideGetRecommendedPlacesResponseBuilder extends com.google.ag.bl<DecideGetRecommendedPlacesResponse, DecideGetRecommendedPlacesResponseBuilder> implements com.google.ag.dh {
    DecideGetRecommendedPlacesResponseBuilder() {
        super(DecideGetRecommendedPlacesResponse.DEFAULT_INSTANCE);
    }
}
