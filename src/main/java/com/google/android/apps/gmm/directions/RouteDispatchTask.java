/*
 * Defers a directions start. When run, it calls startDirections with the captured query, that
 * query's details and false, whereas TaggedResultCallback makes the same call with true.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.directions.api.DirectionsQuery;

final class RouteDispatchTask implements Runnable {
    private final DirectionsManager directionsManager;
    private final DirectionsQuery query;

    RouteDispatchTask(DirectionsManager directionsManager, DirectionsQuery query) {
        this.directionsManager = directionsManager;
        this.query = query;
    }

    @Override
    public final void run() {
        DirectionsManager directionsManager = this.directionsManager;
        DirectionsQuery query = this.query;
        directionsManager.startDirections(query, query.getDetails(), false);
    }
}
