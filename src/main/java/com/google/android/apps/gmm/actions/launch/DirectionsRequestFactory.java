/*
 * Injectable transit-station callback. It wraps each set of station parameters in a
 * DirectionsRequestRunnable. The runnable later reads directionsProvider from this factory, so the
 * DirectionsApi is not obtained until then.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.externalinvocation.handlers.TransitStationCallback;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.StartTransitStationParams;

import dagger.Lazy;

import javax.inject.Inject;

public final class DirectionsRequestFactory implements TransitStationCallback {

    public final Lazy<DirectionsApi> directionsProvider;

    @Inject
    public DirectionsRequestFactory(Lazy<DirectionsApi> directionsProvider) {
        this.directionsProvider = directionsProvider;
    }

    @Override
    public final Runnable showTransitStation(StartTransitStationParams params) {
        return new DirectionsRequestRunnable(this, params);
    }

}
