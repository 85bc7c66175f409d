/*
 * Relays each stop selection to the owning controller's DirectionsView. directionsView is read at
 * call time because this listener is built before the controller's constructor assigns that field.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.directions.waypoints.NavigationEvents;
import com.google.android.apps.gmm.directions.waypoints.StopSelection;

final class NavigationListener implements NavigationEvents {
    private final StartPageController controller;

    NavigationListener(StartPageController startPageController) {
        this.controller = startPageController;
    }

    @Override
    public final void onStopSelected(StopSelection stopSelection) {
        this.controller.directionsView.onStopSelected(stopSelection);
    }
}
