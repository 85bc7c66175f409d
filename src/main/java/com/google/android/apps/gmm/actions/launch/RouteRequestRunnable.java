/*
 * Deferred directions display for options built in navigateToPlace. When run, it fetches the
 * NavigationView through the factory's Lazy provider and shows those options.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.navigation.ui.auto.api.NavigationView;

final class RouteRequestRunnable implements Runnable {

    private final RouteRequestFactory factory;
    private final DirectionsOptions request;

    RouteRequestRunnable(RouteRequestFactory factory, DirectionsOptions request) {
        this.factory = factory;
        this.request = request;
    }

    @Override
    public final void run() {
        ((NavigationView) this.factory.navigationProvider.get()).showDirections(this.request);
    }

}
