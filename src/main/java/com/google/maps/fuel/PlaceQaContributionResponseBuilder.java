/*
 * Gives a bl seeded with PlaceQaContributionResponse.DEFAULT_INSTANCE, as returned by that class's
 * request 5.
 */
package com.google.maps.fuel;

public final class PlaceQaContributionResponseBuilder extends com.google.ag.bl<PlaceQaContributionResponse, PlaceQaContributionResponseBuilder> implements com.google.ag.dh {
    PlaceQaContributionResponseBuilder() {
        super(PlaceQaContributionResponse.DEFAULT_INSTANCE);
    }
}
