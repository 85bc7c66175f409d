/*
 * Wraps RouteDetails that must hold at least one route.
 */
package com.google.android.apps.gmm.navigation.service.model;

import com.google.android.apps.gmm.map.routing.trip.RouteDetails;

public class RouteHolder {
    public final RouteDetails routeDetails;

    public RouteHolder(RouteDetails routeDetails) {
        if (routeDetails != null) {
            // A null argument throws NullPointerException, and a non-null one with an empty route
            // list throws IllegalStateException.
            if (!routeDetails.getRoutes().isEmpty()) {
                this.routeDetails = routeDetails;
            } else {
                throw new IllegalStateException();
            }
        } else {
            throw new NullPointerException();
        }
    }
}
