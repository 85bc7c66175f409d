/*
 * Starts a bl from PlaceQaRequest.DEFAULT_INSTANCE, as that class's request 5 does.
 */
package com.google.maps.fuel;

public final class PlaceQaRequestBuilder extends com.google.ag.bl<PlaceQaRequest, PlaceQaRequestBuilder> implements com.google.ag.dh {
    PlaceQaRequestBuilder() {
        super(PlaceQaRequest.DEFAULT_INSTANCE);
    }
}
