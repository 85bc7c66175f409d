/*
 * Retries the overview route request: it reuses the shared state's requester to ask for driving
 * routes to the cached places, and does nothing once that requester has been cleared after a
 * successful response.
 */
package com.google.android.apps.gmm.car.overview;

import com.google.android.apps.gmm.directions.model2.TripCardTypes;
import com.google.maps.proto.entity.directions.TravelMode;

/**
 * Retries getting the overview.
 */
final class NotifyOverviewTask implements Runnable {

    private final OverviewRouteListener owner;

    @Override
    public final void run() {
        CarOverviewState owner = this.owner.owner;
        if (owner.navigationSession != null) {
            owner.navigationSession.requestRoute(
                    null, TripCardTypes.TYPE_FOUR, TravelMode.DRIVE, owner.cachedPlaces);
        }
    }

    NotifyOverviewTask(OverviewRouteListener owner) {
        this.owner = owner;
    }
}
