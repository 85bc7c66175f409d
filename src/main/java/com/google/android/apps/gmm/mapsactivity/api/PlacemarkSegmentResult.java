/*
 * Extends OngoingCheckinState so that the first non-null place info from the superclass is cached
 * per instance and reused on later calls.
 */
package com.google.android.apps.gmm.mapsactivity.api;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.common.base.Optional;
import com.google.au.proto.RouteDetails;

public final class PlacemarkSegmentResult extends OngoingCheckinState {
    /**
     * Volatile so a thread that sees a non-null value without taking the lock also sees it fully
     * published; null means not computed yet.
     */
    private volatile Optional<Place> placemark;

    public PlacemarkSegmentResult(Optional<RouteDetails> routeDetails) {
        super(routeDetails);
    }

    // Computed once from the superclass, using double-checked locking
    @Override
    public final Optional<Place> getPlaceInfo() {
        if (this.placemark == null) {
            synchronized (this) {
                if (this.placemark == null) {
                    this.placemark = super.getPlaceInfo();
                    // A null from the superclass throws and leaves the field null, so the next
                    // call tries again.
                    if (this.placemark == null) {
                        throw new NullPointerException("getPlacemark() cannot return null");
                    }
                }
            }
        }
        return this.placemark;
    }
}
