/*
 * Builds PlaceListsRequest values seeded with PlaceListsRequest.DEFAULT_INSTANCE; only
 * same-package code can construct it.
 */
package com.google.maps.fuel;

public final class PlaceListsRequestBuilder extends com.google.ag.bl<PlaceListsRequest, PlaceListsRequestBuilder> implements com.google.ag.dh {
    PlaceListsRequestBuilder() {
        super(PlaceListsRequest.DEFAULT_INSTANCE);
    }
}
