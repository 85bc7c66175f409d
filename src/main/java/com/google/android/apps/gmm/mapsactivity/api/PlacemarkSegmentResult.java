package com.google.android.apps.gmm.mapsactivity.api;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.common.a.bb;
import com.google.au.proto.RouteDetails;

public final class PlacemarkSegmentResult extends OngoingCheckinState {
    private volatile bb<Place> placemark;

    public PlacemarkSegmentResult(bb<RouteDetails> routeDetails) {
        super(routeDetails);
    }

    // Computed once from the superclass, using double-checked locking
    @Override
    public final bb<Place> getPlaceInfo() {
        if (this.placemark == null) {
            synchronized (this) {
                if (this.placemark == null) {
                    this.placemark = super.getPlaceInfo();
                    // If the superclass returns null, the exception leaves the field null, so the
                    // next call retries under the lock.
                    if (this.placemark == null) {
                        throw new NullPointerException("getPlacemark() cannot return null");
                    }
                }
            }
        }
        return this.placemark;
    }
}
