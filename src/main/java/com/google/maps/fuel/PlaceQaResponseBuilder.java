/*
 * Gives a bl seeded with PlaceQaResponse.DEFAULT_INSTANCE; that class's request 5 creates these.
 */
package com.google.maps.fuel;

public final class PlaceQaResponseBuilder extends com.google.ag.bl<PlaceQaResponse, PlaceQaResponseBuilder> implements com.google.ag.dh {
    PlaceQaResponseBuilder() {
        super(PlaceQaResponse.DEFAULT_INSTANCE);
    }
}
