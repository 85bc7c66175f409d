/*
 * Builds LocationsRequest values, seeded with that message's DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class LocationsRequestBuilder extends com.google.ag.bl<LocationsRequest, LocationsRequestBuilder> implements com.google.ag.dh {
    LocationsRequestBuilder() {
        super(LocationsRequest.DEFAULT_INSTANCE);
    }
}
