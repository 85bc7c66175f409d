/*
 * Injectable directions callback with two paths. A plain request is deferred into a
 * DirectionsSearchRunnable. A request with route data is converted into a route builder straight
 * away, and that builder is wrapped in a DirectionsRouteRunnable together with the mode.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.externalinvocation.handlers.DirectionsCallback;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.DirectionsRequestBuilder2;
import com.google.android.apps.gmm.directions.model2.DirectionsRequest;
import com.google.android.apps.gmm.map.routing.trip.RouteData;

import dagger.Lazy;

import javax.inject.Inject;

public final class DirectionsRouteFactory implements DirectionsCallback {

    public final Lazy<DirectionsApi> directionsProvider;

    @Inject
    public DirectionsRouteFactory(Lazy<DirectionsApi> directionsProvider) {
        this.directionsProvider = directionsProvider;
    }

    @Override
    public final Runnable openDirections(DirectionsRequest request, DirectionsMode mode) {
        // The runnable's constructor takes the mode before the request, so the arguments here are
        // in the opposite order from this method's parameters.
        return new DirectionsSearchRunnable(this, mode, request);
    }

    @Override
    public final Runnable openDirectionsWithRoute(DirectionsRequest request, RouteData routeData, DirectionsMode mode) {
        // The DirectionsApi is fetched now, at callback time, to convert the request and route
        // data; the launch itself still waits for the runnable.
        DirectionsRequestBuilder2 route = ((DirectionsApi) this.directionsProvider.get()).routeRequests()
                .fromRoute(request, routeData);
        return new DirectionsRouteRunnable(this, route, mode);
    }

}
