/*
 * Declares the read-only shape of a route request's endpoints: an origin waypoint, a destination
 * of type InsertType, and travel options that may be null.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.android.apps.gmm.map.routing.trip.InsertType;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import javax.annotation.Nullable;

public abstract class DirectionsRouteEndpoints {
	public abstract Waypoint getOrigin();

    @Nullable
    public abstract DirectionsRequestBuilder2 getTravelOptions();

    public abstract InsertType getDestination();
}
