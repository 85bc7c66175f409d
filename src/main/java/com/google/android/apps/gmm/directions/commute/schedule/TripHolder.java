/*
 * Mutable wrapper for a ContactInfo, filled from the saved place's contact by CommuteRequest.
 */
package com.google.android.apps.gmm.directions.commute.schedule;

import com.google.maps.proto.ContactInfo;

public final class TripHolder {
    public ContactInfo trip;

    TripHolder(ContactInfo contactInfo) {
        this.trip = contactInfo;
    }
}
