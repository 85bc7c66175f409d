/*
 * Forwards step selections from the presenter's bottom-bar route items to the directions API,
 * tagged with the presenter's trip and route index; viewport changes are ignored.
 */
package com.google.android.apps.gmm.directions.commute.immersive.impl;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.model.ViewportListener;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.Trip;

final class RouteChangeListener implements ViewportListener {
    private final ImmersivePresenter presenter;

    RouteChangeListener(ImmersivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onStepSelected(RouteStep routeStep) {
        // Presenter fields are read on each call rather than stored in the constructor, because
        // this listener is created before the presenter assigns routeApi, trip and routeIndex.
        DirectionsApi directionsApi = this.presenter.routeApi.get();
        ImmersivePresenter presenter = this.presenter;
        Trip trip = presenter.trip;
        int routeIndex = presenter.routeIndex;
        directionsApi.selectStep(trip, routeIndex, routeStep);
    }

    @Override
    public final void onViewportChanged(int i, int i2) {
    }
}
