/*
 * Runnable that fetches a route for its stored Trip through PlaceIconHelper's DirectionsApi, using
 * that API's default callback.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.DirectionsRequests;
import com.google.android.apps.gmm.directions.api.RouteFetcher;
import com.google.android.apps.gmm.map.routing.trip.Trip;

final class RouteRequestTask implements Runnable {
    private final PlaceIconHelper card;
    private final Trip place;

    RouteRequestTask(PlaceIconHelper placeIconHelper, Trip trip) {
        card = placeIconHelper;
        place = trip;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlaceIconHelper placeIconHelper = card;
        Trip trip = place;
        DirectionsApi directionsApi = placeIconHelper.directionsService;
        RouteFetcher fromTrip = DirectionsRequests.fromTrip(trip);
        // Adjusts the fetcher built from the trip before fetchRoute reads it: the attempt counter
        // is reset to 0, the mode is set to DEFAULT and optimization is turned on.
        fromTrip.attempt = 0;
        fromTrip.context = fromTrip.context.withMode(DirectionsMode.DEFAULT);
        fromTrip.optimized = true;
        directionsApi.fetchDirections(fromTrip.fetchRoute(placeIconHelper.directionsService.getDefaultCallback()));
    }
}
