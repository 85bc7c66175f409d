/*
 * Callbacks for a route load: either a loaded Trip or an error.
 */
package com.google.android.apps.gmm.directions.commute.board.viewmodel;

import com.google.android.apps.gmm.map.routing.trip.Trip;

public interface RouteResultListener {
    void onError();

    void onRouteLoaded(Trip trip);
}
