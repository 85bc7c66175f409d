/*
 * Deferred start of navigation. When run, it hands the prepared Trip and route index to the
 * NavigationView, which is fetched through the owning factory's Lazy provider.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.navigation.ui.auto.api.NavigationView;

final class NavigationRouteRunnable implements Runnable {

    private final NavigationActionFactory subscriber;
    private final Trip value;
    /**
     * Index of the route within the route data, taken from routeData.route.index.
     */
    private final int routeIndex;

    NavigationRouteRunnable(NavigationActionFactory subscriber, Trip value, int routeIndex) {
        this.subscriber = subscriber;
        this.value = value;
        this.routeIndex = routeIndex;
    }

    @Override
    public final void run() {
        NavigationActionFactory factory = this.subscriber;
        Trip trip = this.value;
        int routeIndex = this.routeIndex;
        ((NavigationView) factory.navigationProvider.get()).startNavigation(trip, routeIndex);
    }

}
