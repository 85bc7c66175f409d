/*
 * Wraps a DirectionsManager trip lookup as an object with a one-argument method. Given a Map, it
 * asks findTrip for a Trip, records TRIP_RESTORED on the event tracker when one is found, and
 * returns the result inside an Optional.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.directions.routing.TravelModeIds;
import com.google.android.apps.gmm.map.routing.trip.Trip;

import java.util.Map;

final class PlaceLookupFunction implements com.google.common.a.ao {
    private final DirectionsManager directionsManager;
    private final boolean allowRestore;
    private final boolean skipRestore;

    PlaceLookupFunction(DirectionsManager directionsManager, boolean allowRestore, boolean skipRestore) {
        this.directionsManager = directionsManager;
        this.allowRestore = allowRestore;
        this.skipRestore = skipRestore;
    }

    @Override
    public final Object a(Object obj) {
        // Restoring is requested only when allowRestore is true and skipRestore is false. For
        // example, (true, true) passes false, and so does (false, false).
        Trip trip = this.directionsManager.findTrip((Map) obj, this.allowRestore && !this.skipRestore);
        if (trip != null) {
            this.directionsManager.eventTracker.record(TravelModeIds.TRIP_RESTORED);
        }
        // When no trip is found, an absent Optional is returned instead of null.
        return trip != null ? com.google.common.base.Optional.of(trip) : com.google.common.base.Optional.absent();
    }
}
