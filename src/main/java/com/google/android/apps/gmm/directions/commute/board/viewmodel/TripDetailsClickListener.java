/*
 * Opens transit trip details for one route of a trip when its view is clicked. callWithView builds
 * a directions request from the stored trip and route index and switches its context to
 * TRANSIT_TRIP_DETAILS with expanded details. It fetches the request against the service's current
 * directions state and starts directions with the result.
 */
package com.google.android.apps.gmm.directions.commute.board.viewmodel;

import android.view.View;

import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.DirectionsRequests;
import com.google.android.apps.gmm.directions.api.DirectionsService;
import com.google.android.apps.gmm.directions.api.RouteFetcher;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

final class TripDetailsClickListener implements ViewModelViewCallback {
    private final CommuteBoardModel model;
    private final Trip route;
    private final int routeIndex;

    TripDetailsClickListener(CommuteBoardModel commuteBoardModel, Trip trip, int i) {
        this.model = commuteBoardModel;
        // A null trip is rejected when the listener is built, not at click time.
        if (trip == null) {
            throw new NullPointerException();
        }
        this.route = trip;
        this.routeIndex = i;
    }

    @Override // com.google.android.libraries.curvular.ViewModelViewCallback
    public final void callWithView(ViewModel viewModel, View view) {
        try {
            DirectionsService directionsService = this.model.directionsService;
            RouteFetcher fetcher = DirectionsRequests.newRequest(CommuteBoardModel.buildDirectionsRequest(this.route, this.routeIndex));
            // attempt and optimized are set, and the withMode and withExpandedDetails results are
            // assigned back to fetcher.context, all before fetchRoute is called.
            fetcher.attempt = 0;
            DirectionsMode directionsMode = DirectionsMode.TRANSIT_TRIP_DETAILS;
            fetcher.context = fetcher.context.withMode(directionsMode);
            fetcher.optimized = true;
            fetcher.context = fetcher.context.withExpandedDetails(true);
            directionsService.startDirections(fetcher.fetchRoute(this.model.directionsService.getDirectionsState()));
            return;
        } catch (Throwable e) {
            throw e;
        }
    }
}
