/*
 * Package-private constructor seeds bl with RecommendedPlacesResponse.DEFAULT_INSTANCE for
 * builders made within this package.
 */
package com.google.maps.gmm.places;

public final class RecommendedPlacesResponseBuilder extends com.google.ag.bl<RecommendedPlacesResponse, RecommendedPlacesResponseBuilder> implements com.google.ag.dh {
    RecommendedPlacesResponseBuilder() {
        super(RecommendedPlacesResponse.DEFAULT_INSTANCE);
    }
}
