/*
 * Builds LocationSharingAskForLocationResponse values, starting the parent from that message's
 * shared DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class LocationSharingAskForLocationResponseBuilder extends com.google.ag.bl<LocationSharingAskForLocationResponse, LocationSharingAskForLocationResponseBuilder> implements com.google.ag.dh {
    LocationSharingAskForLocationResponseBuilder() {
        super(LocationSharingAskForLocationResponse.DEFAULT_INSTANCE);
    }
}
