/*
 * Targets either an index range or a single waypoint, depending on which constructor is used.
 */
package com.google.android.apps.gmm.navigation.service.model;

import com.google.android.apps.gmm.map.routing.trip.Waypoint;

public class RouteTarget {
    public final int endIndex;
    public final int startIndex;
    public final @f.a.a_2 Waypoint waypoint;

    /**
     * In the range form the indices are stored unchecked and waypoint is null, so a null waypoint
     * marks this form.
     */
    public RouteTarget(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.waypoint = null;
    }

    public RouteTarget(Waypoint waypoint) {
        if (waypoint != null) {
            this.waypoint = waypoint;
            // Indices are unused (-1) when targeting a waypoint.
            this.startIndex = -1;
            this.endIndex = -1;
            return;
        }
        // A null waypoint throws NullPointerException.
        throw new NullPointerException();
    }
}
