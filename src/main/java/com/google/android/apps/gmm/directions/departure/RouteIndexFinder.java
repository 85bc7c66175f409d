/*
 * Matches a route against candidate layover routes by mutual overlap near the route's start.
 * findMatchingStepIndex takes the first vertex of the route's polyline and returns the index of
 * the first candidate for which isStepReachable succeeds in both directions, or -1.
 * isStepReachable uses the vertex trees of both routes, with search radii derived from each
 * point's y coordinate.
 */
package com.google.android.apps.gmm.directions.departure;

import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.RoutePoint;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.style.VertexTree;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import javax.inject.Inject;

import java.util.List;

public final class RouteIndexFinder {
    @Inject
    public RouteIndexFinder() {
    }

    public static int findMatchingStepIndex(Route route, List<Route> layoverRoutes) {
        Polyline walkPolyline = route.polyline;
        // Requires a polyline with at least one x,y pair; coords holds interleaved x and y values.
        int x0 = walkPolyline.coords[0];
        int y0 = walkPolyline.coords[1];
        WorldPoint compare = new WorldPoint(x0, y0, 0);
        // An empty candidate list, or no mutual match, returns -1.
        for (int i = 0; i < layoverRoutes.size(); i++) {
            Route inRoute = layoverRoutes.get(i);
            if (isStepReachable(route, inRoute, compare) && isStepReachable(inRoute, route, compare)) {
                return i;
            }
        }
        return -1;
    }

    public static boolean isStepReachable(Route routeOne, Route routeTwo, WorldPoint pt) {
        // Search radii are in world units, scaled by the latitude of the point.
        double lat1 = Math.atan(Math.exp(pt.y * 5.8516723170686385e-09)) + -0.7853981633974483;
        double scale1 = Math.cos((lat1 + lat1) * 57.29577951308232 * 0.017453292519943295);
        VertexTree treeOne = routeOne.vertexTree;
        // The last vertex index is half the coordinate count minus one; e.g. 8 coords give
        // vertices 0 to 3. This search uses a factor of 100, against 10 for the per-step check.
        RoutePoint nearest = treeOne.findNearest(pt, 5.36870912E08 / (scale1 * 2.0015115070354454E07) * 100.0,
                0, (treeOne.path.coords.length >> 1) - 1);
        // With nothing found, nearV1 is -1, so the midpoint of every step segment is checked.
        int nearV1 = nearest != null ? nearest.index : -1;
        // Walks step pairs from the end backwards and stops once a midpoint falls before the
        // nearest vertex; e.g. steps at point indices 10 and 30 give midpoint 20. Routes with
        // fewer than two steps return true.
        for (int stepIndex = routeOne.steps.length - 2; stepIndex >= 0; stepIndex--) {
            RouteStep step = routeOne.steps[stepIndex];
            RouteStep nextStep = routeOne.steps[stepIndex + 1];
            int midIndex = (step.pointIndex + nextStep.pointIndex) / 2;
            if (midIndex < nearV1) {
                break;
            }
            WorldPoint midPoint = (WorldPoint) routeOne.polyline.getPoints().get(midIndex);
            double lat2 = Math.atan(Math.exp(midPoint.y * 5.8516723170686385e-09)) + -0.7853981633974483;
            double scale2 = Math.cos((lat2 + lat2) * 57.29577951308232 * 0.017453292519943295);
            VertexTree treeTwo = routeTwo.vertexTree;
            if (treeTwo.findNearest(midPoint, 5.36870912E08 / (scale2 * 2.0015115070354454E07) * 10.0,
                    0, (treeTwo.path.coords.length >> 1) - 1) == null) {
                // One step midpoint without a routeTwo vertex in range fails the whole check.
                return false;
            }
        }
        return true;
    }
}
