/*
 * Relays multi-stop route requests from a MultiStopCallback to the owning StartPageController's
 * DirectionsView. Only requests with at least two waypoints are forwarded.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.directions.waypoints.MultiStopCallback;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.maps.proto.UserActionEvent;
import com.google.routing.proto.request.RouteRequest;

final class MultiStopListener implements MultiStopCallback {
    private final StartPageController controller;

    MultiStopListener(StartPageController startPageController) {
        this.controller = startPageController;
    }

    @Override
    public final void onRouteRequested(Iterable<Waypoint> iterable, RouteRequest routeRequest, @f.a.a_2 UserActionEvent userActionEvent) {
        com.google.common.c.en waypoints = com.google.common.c.en.a(iterable);
        // With fewer than two waypoints, for example an origin alone, nothing is passed to
        // startMultiStop.
        if (waypoints.size() >= 2) {
            // The incoming userActionEvent is not passed on; startMultiStop receives null in its
            // place.
            this.controller.directionsView.startMultiStop(waypoints, routeRequest, null);
        } else {
            waypoints.size();
        }
    }
}
