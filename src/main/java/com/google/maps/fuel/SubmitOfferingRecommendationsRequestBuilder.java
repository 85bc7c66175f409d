/*
 * Builder for SubmitOfferingRecommendationsRequest. Its package-private constructor reads that
 * type's DEFAULT_INSTANCE, initializing the class first if needed.
 */
package com.google.maps.fuel;

public final class SubmitOfferingRecommendationsRequestBuilder extends com.google.ag.bl<SubmitOfferingRecommendationsRequest, SubmitOfferingRecommendationsRequestBuilder> implements com.google.ag.dh {
    SubmitOfferingRecommendationsRequestBuilder() {
        super(SubmitOfferingRecommendationsRequest.DEFAULT_INSTANCE);
    }
}
