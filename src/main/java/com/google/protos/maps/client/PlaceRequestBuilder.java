/*
 * Builder for PlaceRequest messages, starting from PlaceRequest.DEFAULT_INSTANCE.
 */
package com.google.protos.maps.client;

public final class PlaceRequestBuilder extends com.google.ag.bl<PlaceRequest, PlaceRequestBuilder> implements com.google.ag.dh {
    PlaceRequestBuilder() {
        super(PlaceRequest.DEFAULT_INSTANCE);
    }
}
