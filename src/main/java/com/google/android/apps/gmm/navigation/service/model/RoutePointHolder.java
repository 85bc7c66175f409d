/*
 * Wraps one Route in a final field named point, which is assigned without a check.
 */
package com.google.android.apps.gmm.navigation.service.model;

import com.google.android.apps.gmm.map.routing.trip.Route;

public class RoutePointHolder {
    public final Route point;

    public RoutePointHolder(Route point) {
        this.point = point;
    }
}
