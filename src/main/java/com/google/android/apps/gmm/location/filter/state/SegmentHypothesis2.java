/*
 * Holds a fixed snapshot of one road hypothesis, exposed through the Hypothesis getters: a world
 * point, speed, bearing, candidate segment, likelihood and position on the segment. All fields are
 * final and set only in the constructor. likelihood is public and has no getter here.
 */
package com.google.android.apps.gmm.location.filter.state;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.routematch.Candidate;
import com.google.common.a.ay;
import com.google.common.a.az;

public final class SegmentHypothesis2 implements Hypothesis {
    private final double bearing;
    public final double likelihood;
    private final double positionOnSegment;
    private final WorldPoint segment;
    private final Candidate segment2;
    private final double speed;

    /**
     * The WorldPoint argument is stored in the field segment, and the Candidate argument in
     * segment2.
     */
    public SegmentHypothesis2(WorldPoint point, double speed, double bearing, Candidate segment, double likelihood, double positionOnSegment) {
        this.segment = point;
        this.speed = speed;
        this.bearing = bearing;
        this.segment2 = segment;
        this.likelihood = likelihood;
        this.positionOnSegment = positionOnSegment;
    }

    @Override // com.google.android.apps.gmm.location.filter.state.Hypothesis
    public final WorldPoint getProjection() {
        // SegmentDistanceObservation measures distances from this point.
        return this.segment;
    }

    @Override // com.google.android.apps.gmm.location.filter.state.Hypothesis
    public final double getSpeed() {
        return this.speed;
    }

    @Override // com.google.android.apps.gmm.location.filter.state.Hypothesis
    public final double getLocationOnSegment() {
        return this.bearing;
    }

    @Override // com.google.android.apps.gmm.location.filter.state.Hypothesis
    @f.a.a_2
    public final Candidate getSegment() {
        // The constructor accepts any candidate. SegmentDistanceObservation.distanceTo checks
        // getSegment() for null before using its width.
        return this.segment2;
    }

    @Override // com.google.android.apps.gmm.location.filter.state.Hypothesis
    public final double getDistanceOnSegment() {
        return this.positionOnSegment;
    }

    @Override
    public final String toString() {
        ay helper = new ay(getClass().getSimpleName());
        Candidate candidate = this.segment2;
        az roadSegmentHolder = new az();
        helper.a.b = roadSegmentHolder;
        helper.a = roadSegmentHolder;
        // The candidate object is stored in the holder as is, while the numbers pass through
        // String.valueOf. The point is not printed.
        roadSegmentHolder.c = candidate;
        roadSegmentHolder.a = "roadSegment";
        String positionText = String.valueOf(this.positionOnSegment);
        az positionHolder = new az();
        helper.a.b = positionHolder;
        helper.a = positionHolder;
        positionHolder.c = positionText;
        positionHolder.a = "positionOnSegment";
        String speedText = String.valueOf(this.speed);
        az speedHolder = new az();
        helper.a.b = speedHolder;
        helper.a = speedHolder;
        speedHolder.c = speedText;
        speedHolder.a = "speed";
        String bearingText = String.valueOf(this.bearing);
        az bearingHolder = new az();
        helper.a.b = bearingHolder;
        helper.a = bearingHolder;
        bearingHolder.c = bearingText;
        bearingHolder.a = "bearing";
        String likelihoodText = String.valueOf(this.likelihood);
        az likelihoodHolder = new az();
        helper.a.b = likelihoodHolder;
        helper.a = likelihoodHolder;
        likelihoodHolder.c = likelihoodText;
        likelihoodHolder.a = "likelihood";
        return helper.toString();
    }
}
