/*
 * Builds PlaceListFollowRequest values starting from PlaceListFollowRequest.DEFAULT_INSTANCE; the
 * constructor is package-private.
 */
package com.google.maps.fuel;

public final class PlaceListFollowRequestBuilder extends com.google.ag.bl<PlaceListFollowRequest, PlaceListFollowRequestBuilder> implements com.google.ag.dh {
    PlaceListFollowRequestBuilder() {
        super(PlaceListFollowRequest.DEFAULT_INSTANCE);
    }
}
