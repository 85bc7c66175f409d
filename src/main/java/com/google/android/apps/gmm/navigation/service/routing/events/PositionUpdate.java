/*
 * Immutable wrapper around a single route, with no null check on it.
 */
package com.google.android.apps.gmm.navigation.service.routing.events;

import com.google.android.apps.gmm.map.routing.trip.Route;

/**
 * Location update.
 */
public class PositionUpdate {
    public final Route route;

    public PositionUpdate(Route route) {
        this.route = route;
    }
}
