/*
 * Builder for SubmitOfferingRecommendationsResponse. Its package-private constructor hands
 * SubmitOfferingRecommendationsResponse.DEFAULT_INSTANCE to the superclass, so construction
 * follows that class's initialization.
 */
package com.google.maps.fuel;

public final class SubmitOfferingRecommendationsResponseBuilder extends com.google.ag.bl<SubmitOfferingRecommendationsResponse, SubmitOfferingRecommendationsResponseBuilder> implements com.google.ag.dh {
    SubmitOfferingRecommendationsResponseBuilder() {
        super(SubmitOfferingRecommendationsResponse.DEFAULT_INSTANCE);
    }
}
