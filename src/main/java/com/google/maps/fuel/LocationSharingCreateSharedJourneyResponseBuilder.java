/*
 * Builds LocationSharingCreateSharedJourneyResponse values, starting the parent from that
 * message's DEFAULT_INSTANCE; reading the field initializes the message class first.
 */
package com.google.maps.fuel;

public final class LocationSharingCreateSharedJourneyResponseBuilder extends com.google.ag.bl<LocationSharingCreateSharedJourneyResponse, LocationSharingCreateSharedJourneyResponseBuilder> implements com.google.ag.dh {
    LocationSharingCreateSharedJourneyResponseBuilder() {
        super(LocationSharingCreateSharedJourneyResponse.DEFAULT_INSTANCE);
    }
}
