/*
 * Constructor passes RecommendedPlacesRequest.DEFAULT_INSTANCE to bl; only code in this package
 * may construct one.
 */
package com.google.maps.gmm.places;

public final class RecommendedPlacesRequestBuilder extends com.google.ag.bl<RecommendedPlacesRequest, RecommendedPlacesRequestBuilder> implements com.google.ag.dh {
    RecommendedPlacesRequestBuilder() {
        super(RecommendedPlacesRequest.DEFAULT_INSTANCE);
    }
}
