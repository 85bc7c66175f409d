/*
 * Pairs a match result with forward and reverse weights, and picks which weight applies to a
 * candidate given the result's routes.
 */
package com.google.android.apps.gmm.location.filter.state;

import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.routematch.Candidate;
import com.google.android.apps.gmm.routematch.MatchResult;

public final class RoadConstraint {
    public final MatchResult pathPosition;
    public final double reverseWeight;
    public final double weight;

    static {
        new RoadConstraint(MatchResult.EMPTY, 1.0d, 1.0d);
    }

    public RoadConstraint(MatchResult pathPosition, double weight, double reverseWeight) {
        this.pathPosition = pathPosition;
        this.weight = weight;
        this.reverseWeight = reverseWeight;
    }

    /**
     * Returns weight if the candidate can enter the selected route (or leave it, in reverse mode).
     * Returns reverseWeight if it can do so for any route index, and 1.0 otherwise, including when
     * there are no routes.
     */
    public static double selectWeight(Candidate candidate, MatchResult pathPosition, double weight, double reverseWeight, boolean reverseMode) {
        RouteDetails routes = pathPosition.routes;
        if (!routes.getRoutes().isEmpty()) {
            int entryIndex = routes.getSelectedIndex();
            if ((!reverseMode) ? candidate.canEnter(pathPosition, entryIndex) : candidate.canLeave(pathPosition, entryIndex)) {
                return weight;
            }
        }
        // Both modes return reverseWeight from this loop; only the test differs.
        for (int i = 0; i < routes.getRoutes().size(); i++) {
            if (reverseMode) {
                if (!candidate.canLeave(pathPosition, i)) {
                    continue;
                }
                return reverseWeight;
            } else if (candidate.canEnter(pathPosition, i)) {
                return reverseWeight;
            }
        }
        return 1.0d;
    }
}
