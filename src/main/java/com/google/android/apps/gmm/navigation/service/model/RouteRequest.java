/*
 * Request to route to a destination waypoint, using the given RouteDetails and RouteOptions.
 */
package com.google.android.apps.gmm.navigation.service.model;

import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.maps.model.routing2.RouteOptions;

public class RouteRequest {
    public final Waypoint destination;
    public final RouteDetails routeDetails;
    public final @f.a.a_2 RouteOptions routeOptions;

    public RouteRequest(Waypoint destination, RouteDetails routeDetails, @f.a.a_2 RouteOptions routeOptions) {
        // The route list is checked first, so an empty list throws IllegalArgumentException, and
        // after that a null destination or a null routeDetails throws NullPointerException.
        if (routeDetails.getRoutes().isEmpty()) {
            throw new IllegalArgumentException();
        } else if (destination != null) {
            this.destination = destination;
            if (routeDetails != null) {
                this.routeDetails = routeDetails;
                // routeOptions is stored without any check.
                this.routeOptions = routeOptions;
            } else {
                throw new NullPointerException();
            }
        } else {
            throw new NullPointerException();
        }
    }
}
