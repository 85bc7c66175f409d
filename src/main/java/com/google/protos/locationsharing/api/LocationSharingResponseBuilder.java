/*
 * Pairs with LocationSharingResponse, which creates it on request 5; the constructor seeds bl with
 * LocationSharingResponse.DEFAULT_INSTANCE.
 */
package com.google.protos.locationsharing.api;

public final class LocationSharingResponseBuilder extends com.google.ag.bl<LocationSharingResponse, LocationSharingResponseBuilder> implements com.google.ag.dh {
    LocationSharingResponseBuilder() {
        super(LocationSharingResponse.DEFAULT_INSTANCE);
    }
}
