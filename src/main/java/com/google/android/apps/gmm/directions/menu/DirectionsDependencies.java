/*
 * Groups four injected objects into one holder whose public final fields are read directly: the
 * activity, the server parameters, a DistanceFormatter and a LocationProvider.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;

import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;

import javax.inject.Inject;

public final class DirectionsDependencies {
    public final Activity activity;
    public final ServerParameters serverParameters;
    public final DistanceFormatter distanceFormatter;
    public final LocationProvider locationProvider;

    @Inject
    public DirectionsDependencies(Activity activity, ServerParameters serverParameters, DistanceFormatter statusBarHeightProvider, LocationProvider fragmentFactory) {
        this.activity = activity;
        this.serverParameters = serverParameters;
        this.distanceFormatter = statusBarHeightProvider;
        this.locationProvider = fragmentFactory;
    }
}
