/*
 * Builds PlaceListsResponse values starting from PlaceListsResponse.DEFAULT_INSTANCE; the
 * constructor is package-private.
 */
package com.google.maps.fuel;

public final class PlaceListsResponseBuilder extends com.google.ag.bl<PlaceListsResponse, PlaceListsResponseBuilder> implements com.google.ag.dh {
    PlaceListsResponseBuilder() {
        super(PlaceListsResponse.DEFAULT_INSTANCE);
    }
}
