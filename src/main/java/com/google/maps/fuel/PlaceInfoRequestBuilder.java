/*
 * Builds PlaceInfoRequest values seeded from PlaceInfoRequest.DEFAULT_INSTANCE; only same-package
 * code can create one.
 */
package com.google.maps.fuel;

public final class PlaceInfoRequestBuilder extends com.google.ag.bl<PlaceInfoRequest, PlaceInfoRequestBuilder> implements com.google.ag.dh {
    PlaceInfoRequestBuilder() {
        super(PlaceInfoRequest.DEFAULT_INSTANCE);
    }
}
