/*
 * Deferred directions display. When run, it fetches the NavigationView through the factory's Lazy
 * provider and shows the stored options that openDirections built.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.navigation.ui.auto.api.NavigationView;

final class NavigationRequestRunnable implements Runnable {

    private final NavigationActionFactory factory;
    private final DirectionsOptions request;

    NavigationRequestRunnable(NavigationActionFactory factory, DirectionsOptions request) {
        this.factory = factory;
        this.request = request;
    }

    @Override
    public final void run() {
        ((NavigationView) this.factory.navigationProvider.get()).showDirections(this.request);
    }

}
