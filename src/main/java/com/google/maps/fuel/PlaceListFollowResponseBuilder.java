/*
 * Builds PlaceListFollowResponse values seeded from PlaceListFollowResponse.DEFAULT_INSTANCE; only
 * this package can construct one.
 */
package com.google.maps.fuel;

public final class PlaceListFollowResponseBuilder extends com.google.ag.bl<PlaceListFollowResponse, PlaceListFollowResponseBuilder> implements com.google.ag.dh {
    PlaceListFollowResponseBuilder() {
        super(PlaceListFollowResponse.DEFAULT_INSTANCE);
    }
}
