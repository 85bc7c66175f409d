/*
 * Builds LocationSharingCreateSharesRequest values, seeding the parent with that message's shared
 * DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class LocationSharingCreateSharesRequestBuilder extends com.google.ag.bl<LocationSharingCreateSharesRequest, LocationSharingCreateSharesRequestBuilder> implements com.google.ag.dh {
    LocationSharingCreateSharesRequestBuilder() {
        super(LocationSharingCreateSharesRequest.DEFAULT_INSTANCE);
    }
}
