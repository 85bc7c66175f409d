/*
 * Builds LocationSharingCreateSharedJourneyRequest values, seeded in the constructor with that
 * message's DEFAULT_INSTANCE, which triggers its class initialization.
 */
package com.google.maps.fuel;

public final class LocationSharingCreateSharedJourneyRequestBuilder extends com.google.ag.bl<LocationSharingCreateSharedJourneyRequest, LocationSharingCreateSharedJourneyRequestBuilder> implements com.google.ag.dh {
    LocationSharingCreateSharedJourneyRequestBuilder() {
        super(LocationSharingCreateSharedJourneyRequest.DEFAULT_INSTANCE);
    }
}
