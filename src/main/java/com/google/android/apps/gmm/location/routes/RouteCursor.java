/*
 * Holds the walk state that RouteTracker.processRoute moves along the selected route's polyline:
 * the current edge and its end points, distances walked, the current route step, the transit speed
 * estimate, and the builder collecting match results.
 */
package com.google.android.apps.gmm.location.routes;

import com.google.android.apps.gmm.location.fix.GaussianDistribution;
import com.google.android.apps.gmm.routematch.MatchResultBuilder;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;

final class RouteCursor {
    public final int routeIndex;
    public final Route route;
    public final Polyline pathData;
    /**
     * Starts at -1 because processRoute increments it before reading each edge.
     */
    public int stepIndex = -1;
    public float segmentLength = 0.0f;
    public float offsetInSegment = 0.0f;
    public double targetDistance = 0.0d;
    public double targetY = 0.0d;
    public double distanceTraveled = 0.0d;
    public double positionY = 0.0d;
    public WorldPoint startPoint;
    public WorldPoint endPoint;
    public WorldPoint currentPoint;
    @f.a.a_2
    public RouteSegment lastSegment = null;
    @f.a.a_2
    public RouteStep currentRoad = null;
    @f.a.a_2
    public GaussianDistribution speedEstimate = null;
    public final MatchResultBuilder trackingOutput;

    RouteCursor(RouteDetails details) {
        this.trackingOutput = new MatchResultBuilder(details);
        this.routeIndex = details.getSelectedIndex();
        this.route = details.getRoutes().get(this.routeIndex);
        RouteStep[] steps = this.route.steps;
        // No steps leaves currentRoad null, so no edge is treated as transit.
        this.currentRoad = steps.length > 0 ? steps[0] : null;
        this.pathData = this.route.polyline;
        int[] coords = this.pathData.coords;
        // Coordinates are flat x, y pairs; a polyline with no complete point throws here.
        if (coords.length >> 1 <= 0) {
            throw new IllegalArgumentException();
        }
        // All three points start at the first vertex until the first edge is loaded.
        WorldPoint first = new WorldPoint(coords[0], coords[1], 0);
        this.startPoint = first;
        this.endPoint = first;
        this.currentPoint = first;
    }
}
