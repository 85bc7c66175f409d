/*
 * Builds PlaceListGetResponse values seeded with PlaceListGetResponse.DEFAULT_INSTANCE; only
 * same-package code may construct it.
 */
package com.google.maps.fuel;

public final class PlaceListGetResponseBuilder extends com.google.ag.bl<PlaceListGetResponse, PlaceListGetResponseBuilder> implements com.google.ag.dh {
    PlaceListGetResponseBuilder() {
        super(PlaceListGetResponse.DEFAULT_INSTANCE);
    }
}
