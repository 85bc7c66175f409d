/*
 * Immutable record of one route request: the place list item, the route callback, the route
 * request itself and the moment it was created.
 */
package com.google.android.apps.gmm.car.directions;

import f.meta.RuntimeMarker;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.RouteRequest4;

public final class LocationRequest2 {
    public final PlaceListItem carInfo;
    @RuntimeMarker
    public final RouteCallback location;
    @RuntimeMarker
    public final RouteRequest4 request;
    /**
     * Read from the injected clock's elapsedRealtime, so any duration must be measured against a
     * later reading of that same clock.
     */
    public final long startTimeMs;

    public LocationRequest2(PlaceListItem carInfo, @RuntimeMarker RouteCallback location,
            @RuntimeMarker RouteRequest4 request, Clock clock) {
        this.carInfo = carInfo;
        this.location = location;
        this.request = request;
        // The clock is read only once, here; startTimeMs never changes afterwards.
        this.startTimeMs = clock.elapsedRealtime();
    }
}
