/*
 * Injectable transit-network callback. It answers each request with a DirectionsRunnable that
 * holds the request and this factory. The DirectionsApi behind the Lazy is fetched only when that
 * runnable runs.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.externalinvocation.handlers.TransitNetworkCallback;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.maps.fuel.MapTileRequest3;

import dagger.Lazy;

import javax.inject.Inject;

public final class DirectionsActionFactory implements TransitNetworkCallback {

    public final Lazy<DirectionsApi> directionsProvider;

    @Inject
    public DirectionsActionFactory(Lazy<DirectionsApi> directionsProvider) {
        this.directionsProvider = directionsProvider;
    }

    @Override
    public final Runnable showTransitNetwork(MapTileRequest3 request) {
        return new DirectionsRunnable(this, request);
    }

}
