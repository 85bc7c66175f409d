/*
 * Injectable place callback. It defers showing a place into a DirectionsRouteTask built from this
 * factory, the waypoint and the mode. The public activity and the two Lazy providers are there for
 * that task to read.
 */
package com.google.android.apps.gmm.actions.launch;

import android.app.Activity;

import com.google.android.apps.gmm.externalinvocation.handlers.PlaceCallback;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;

import dagger.Lazy;

import javax.inject.Inject;

public final class MapActionFactory implements PlaceCallback {

    public final Activity activity;
    public final Lazy<DirectionsApi> directionsProvider;
    public final Lazy<DirectionsRequestBuilder> routeProvider;

    @Inject
    public MapActionFactory(Activity activity, Lazy<DirectionsApi> directionsProvider,
            Lazy<DirectionsRequestBuilder> routeProvider) {
        this.activity = activity;
        this.directionsProvider = directionsProvider;
        this.routeProvider = routeProvider;
    }

    @Override
    public final Runnable showPlace(Waypoint waypoint, DirectionsMode mode) {
        // The mode is passed before the waypoint, which is the reverse of this method's parameter
        // order.
        return new DirectionsRouteTask(this, mode, waypoint);
    }

}
