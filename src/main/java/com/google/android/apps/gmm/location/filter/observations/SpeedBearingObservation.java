/*
 * Turns a speed and bearing pair into a segment hypothesis update and gives both values to a
 * LocationFixBuilder. The speed deviation is mapped through shared static tuning values rather
 * than stored as given. applyToState has two paths. If the segment yields a non-negative
 * reverseOffset and speed is clearly above its noise, it updates speed, passes the bearing to
 * BearingObservation.updateBearing and rescales the likelihood. Otherwise it splits speed into
 * components across and along the segment direction at mean.x.
 */
package com.google.android.apps.gmm.location.filter.observations;

import com.google.android.apps.gmm.location.fix.GaussianDistribution;
import com.google.android.apps.gmm.location.filter.state.HypothesisUpdate;
import com.google.android.apps.gmm.location.filter.state.SegmentHypothesis;
import com.google.android.apps.gmm.map.geometry.GeometryUtil2;
import com.google.android.apps.gmm.map.location.probability.LocationFixBuilder;
import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.common.logging.proto.gh;
import com.google.common.logging.proto.gi;

public final class SpeedBearingObservation extends HypothesisUpdate {
    /**
     * These four tuning values are static and non-final, so every instance shares them, and a
     * change affects all later constructions.
     */
    private static double baseSigma = 1.9d;
    private static double maxSigma = 4.0d;
    private static double sigmaScale = 0.125d;
    private static double sigmaGate = 3.0d;
    private final double bearing;
    private final double speed;
    private final double speedStandardDeviation;

    public SpeedBearingObservation(long timestamp, double speed, double bearing, double standardDeviation) {
        super(timestamp);
        this.speed = speed;
        this.bearing = bearing;
        // Example: an input of 10 gives 1.9 + 1.25 = 3.15, while an input of 20 gives 4.4, capped
        // to 4.
        this.speedStandardDeviation = Math.min(maxSigma, baseSigma + (sigmaScale * standardDeviation));
    }

    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final void writeToLog(gi logBuilder) {
        // Speed is logged in tenths (13.47 becomes 135) and bearing in whole degrees, with
        // presence bits 2 and 4.
        long roundedSpeed = Math.round(this.speed * 10.0d);
        logBuilder.G();
        gh speedEntry = (gh) logBuilder.b_3;
        speedEntry.d |= 2;
        speedEntry.j = (int) roundedSpeed;
        long roundedBearing = Math.round(this.bearing);
        logBuilder.G();
        gh bearingEntry = (gh) logBuilder.b_3;
        bearingEntry.d |= 4;
        bearingEntry.i = (int) roundedBearing;
    }

    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final float getSpeed() {
        return (float) this.speed;
    }

    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final boolean hasSpeed() {
        return true;
    }

    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final boolean isFix() {
        return true;
    }

    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final float getBearing() {
        return (float) this.bearing;
    }

    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final void applyToLocation(LocationFixBuilder probability) {
        probability.speed = (float) this.speed;
        probability.speedSet = true;
        probability.bearing = (float) this.bearing;
        probability.bearingSet = true;
    }

    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final void applyToState(SegmentHypothesis segmentHypothesis) {
        double crossTrackDeviation = segmentHypothesis.segment.reverseOffset(this.bearing);
        // Speed must exceed three speed sigmas, for example 9.45 when sigma is 3.15. Slower
        // readings take the component path below.
        if (crossTrackDeviation >= 0.0d && this.speed > sigmaGate * this.speedStandardDeviation) {
            segmentHypothesis.updateAcrossSegment(this.speed, this.speedStandardDeviation);
            // Converts speed noise into angular noise: sigma 2 at speed 20 gives 0.1 rad, about
            // 5.73 degrees.
            double bearingSigma = Math.toDegrees(this.speedStandardDeviation / this.speed);
            // speedOnSegment receives the along-segment sigma from updateBearing.
            double speedOnSegment = BearingObservation.updateBearing(segmentHypothesis, this.bearing, bearingSigma, crossTrackDeviation);
            double acrossOffset = 0.0d - 0.0d;
            double acrossVariance = this.speedStandardDeviation * this.speedStandardDeviation;
            double acrossSegmentLikelihood = 1.0d / (this.speedStandardDeviation * GaussianDistribution.SQRT_TWO_PI) * Math.exp(-(acrossOffset * acrossOffset / (acrossVariance + acrossVariance)));
            double alongOffset = 0.0d - 0.0d;
            double alongVariance = speedOnSegment * speedOnSegment;
            double alongSegmentLikelihood = 1.0d / (speedOnSegment * GaussianDistribution.SQRT_TWO_PI) * Math.exp(-(alongOffset * alongOffset / (alongVariance + alongVariance)));
            // Both densities are taken at zero offset, so the ratio is speedOnSegment over
            // speedStandardDeviation. An along sigma of 10 and a speed sigma of 2 multiply the
            // scale by 5.
            segmentHypothesis.likelihoodScale *= acrossSegmentLikelihood / alongSegmentLikelihood;
            segmentHypothesis.checkValid();
            return;
        }
        double angleToSegment = segmentHypothesis.segment.bearingAt(segmentHypothesis.mean.x);
        // The gap between the observed bearing and the segment bearing at mean.x is converted to
        // radians.
        double bearingDelta = Math.toRadians(GeometryUtil2.angleDifference((float) this.bearing, (float) angleToSegment));
        double perpendicularSpeed = this.speed * Math.sin(bearingDelta) - 0.0d;
        double perpendicularVariance = this.speedStandardDeviation * this.speedStandardDeviation;
        double normalization = 1.0d / (this.speedStandardDeviation * GaussianDistribution.SQRT_TWO_PI);
        // The across component, speed·sin(delta), is scored with a normalised Gaussian around
        // zero: speed 10 at 30 degrees gives 5.
        double perpendicularLikelihood = Math.exp(-(perpendicularSpeed * perpendicularSpeed / (perpendicularVariance + perpendicularVariance))) * normalization;
        double alongSpeed = Math.cos(bearingDelta) * this.speed;
        // The along component, speed·cos(delta), is 8.66 in that example and goes to
        // updateAcrossSegment with the same sigma.
        segmentHypothesis.updateAcrossSegment(alongSpeed, this.speedStandardDeviation);
        segmentHypothesis.likelihoodScale *= perpendicularLikelihood;
        segmentHypothesis.checkValid();
    }

    @Override
    public final String toString() {
        ay helper = new ay(getClass().getSimpleName());
        String superCall = super.toString();
        az superHolder = new az();
        helper.a.b = superHolder;
        helper.a = superHolder;
        superHolder.c = superCall;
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
        // The printed deviation is the derived, capped value, not the constructor argument.
        String deviationText = String.valueOf(this.speedStandardDeviation);
        az deviationHolder = new az();
        helper.a.b = deviationHolder;
        helper.a = deviationHolder;
        deviationHolder.c = deviationText;
        deviationHolder.a = "speedStandardDeviation";
        return helper.toString();
    }
}
