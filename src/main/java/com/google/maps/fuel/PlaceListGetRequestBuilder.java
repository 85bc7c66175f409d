/*
 * Builds PlaceListGetRequest values starting from PlaceListGetRequest.DEFAULT_INSTANCE;
 * construction is limited to this package.
 */
package com.google.maps.fuel;

public final class PlaceListGetRequestBuilder extends com.google.ag.bl<PlaceListGetRequest, PlaceListGetRequestBuilder> implements com.google.ag.dh {
    PlaceListGetRequestBuilder() {
        super(PlaceListGetRequest.DEFAULT_INSTANCE);
    }
}
