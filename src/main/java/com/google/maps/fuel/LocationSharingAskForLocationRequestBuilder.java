/*
 * Builds LocationSharingAskForLocationRequest values, seeding the parent with its
 * DEFAULT_INSTANCE; reading that field first initializes the message class.
 */
package com.google.maps.fuel;

public final class LocationSharingAskForLocationRequestBuilder extends com.google.ag.bl<LocationSharingAskForLocationRequest, LocationSharingAskForLocationRequestBuilder> implements com.google.ag.dh {
    LocationSharingAskForLocationRequestBuilder() {
        super(LocationSharingAskForLocationRequest.DEFAULT_INSTANCE);
    }
}
