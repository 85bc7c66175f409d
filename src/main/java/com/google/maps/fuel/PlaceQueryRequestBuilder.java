/*
 * Seeds a bl with PlaceQueryRequest.DEFAULT_INSTANCE, as that class's request 5 returns.
 */
package com.google.maps.fuel;

public final class PlaceQueryRequestBuilder extends com.google.ag.bl<PlaceQueryRequest, PlaceQueryRequestBuilder> implements com.google.ag.dh {
    PlaceQueryRequestBuilder() {
        super(PlaceQueryRequest.DEFAULT_INSTANCE);
    }
}
