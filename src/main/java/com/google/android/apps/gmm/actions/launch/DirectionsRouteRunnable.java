/*
 * Deferred launch of directions with a route that was already built. When run, it combines the
 * stored route builder and mode into a DirectionsRequests value and starts directions with it.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.DirectionsRequestBuilder2;
import com.google.android.apps.gmm.directions.api.DirectionsRequests;

final class DirectionsRouteRunnable implements Runnable {

    private final DirectionsRouteFactory subscriber;
    private final DirectionsRequestBuilder2 value;
    private final DirectionsMode mode;

    DirectionsRouteRunnable(DirectionsRouteFactory subscriber, DirectionsRequestBuilder2 value, DirectionsMode mode) {
        this.subscriber = subscriber;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public final void run() {
        DirectionsApi directionsApi = (DirectionsApi) this.subscriber.directionsProvider.get();
        DirectionsRequestBuilder2 route = this.value;
        DirectionsMode mode = this.mode;
        // The route and mode are the only values set on the new builder before build.
        directionsApi.startDirectionsWithRoute(DirectionsRequests.builder().setRoute(route).setMode(mode).build());
    }

}
