/*
 * Wraps one Waypoint destination in a public final field, which the constructor assigns without a
 * null check.
 */
package com.google.android.apps.gmm.navigation.service.model;

import com.google.android.apps.gmm.map.routing.trip.Waypoint;

public final class DestinationHolder {
    public final Waypoint destination;

    public DestinationHolder(Waypoint destination) {
        this.destination = destination;
    }
}
