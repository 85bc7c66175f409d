/*
 * Builds LocationSharingCreateSharesResponse values, starting the parent from that message's
 * DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class LocationSharingCreateSharesResponseBuilder extends com.google.ag.bl<LocationSharingCreateSharesResponse, LocationSharingCreateSharesResponseBuilder> implements com.google.ag.dh {
    LocationSharingCreateSharesResponseBuilder() {
        super(LocationSharingCreateSharesResponse.DEFAULT_INSTANCE);
    }
}
