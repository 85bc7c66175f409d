/*
 * Starts a bl from PlaceQaContributionRequest.DEFAULT_INSTANCE; created by that class's request 5.
 */
package com.google.maps.fuel;

public final class PlaceQaContributionRequestBuilder extends com.google.ag.bl<PlaceQaContributionRequest, PlaceQaContributionRequestBuilder> implements com.google.ag.dh {
    PlaceQaContributionRequestBuilder() {
        super(PlaceQaContributionRequest.DEFAULT_INSTANCE);
    }
}
