/*
 * A Candidate standing for every candidate that reaches the same foot point from the same route
 * point, used as a seed node in RouteMatcher's search. Its member list is what getSegments
 * returns, so expanding a group steps onto each member. Equality uses only start and end. The
 * scoring and connection methods return fixed zero or false values.
 */
package com.google.android.apps.gmm.routematch;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.RoadLabel;

import java.util.ArrayList;
import java.util.List;

final class CandidateGroup extends Candidate {
    /**
     * Starts with the constructor's candidate; RouteMatcher appends later candidates that share
     * this group's start and end.
     */
    public final List<Candidate> candidates = new ArrayList<>();

    public CandidateGroup(WorldPoint newStart, WorldPoint newEnd, Candidate initialCandidate) {
        super(newStart, newEnd);
        this.candidates.add(initialCandidate);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof CandidateGroup)) {
            CandidateGroup that = (CandidateGroup) other;
            if (this.start.equals(that.start) && this.end.equals(that.end)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final List<Candidate> getSegments() {
        return this.candidates;
    }

    @Override
    public final RoadLabel getRoadLabel() {
        // Reads the first member, which the constructor always supplies unless the public list is
        // emptied.
        return this.candidates.get(0).getRoadLabel();
    }

    @Override
    public final double getLength() {
        return 0.0d;
    }

    @Override
    public final double getScore(float f) {
        return 0.0d;
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final boolean canConnectTo(Candidate candidate) {
        return false;
    }

    @Override
    public final boolean isSnappable() {
        return false;
    }

    @Override
    public final boolean canEnter(MatchResult result, int i) {
        return false;
    }
}
