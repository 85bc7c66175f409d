/*
 * Turns a heading measurement, in degrees with a standard deviation, into an update of one segment
 * hypothesis. applyToState asks the hypothesis's segment for reverseOffset of the observed
 * bearing. A non-negative result is used as a position along the segment: updateBearing narrows
 * the along-segment estimate there, and the likelihood is rescaled from the sigma it returns.
 * Otherwise only the likelihood is scaled, by the bearing gap at the segment's ends.
 */
package com.google.android.apps.gmm.location.filter.observations;

import com.google.android.apps.gmm.location.filter.state.HypothesisUpdate;
import com.google.android.apps.gmm.location.filter.state.SegmentHypothesis;
import com.google.android.apps.gmm.map.geometry.GeometryUtil2;
import com.google.android.apps.gmm.location.fix.GaussianDistribution;
import com.google.android.apps.gmm.routematch.Candidate;
import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.common.logging.proto.gh;
import com.google.common.logging.proto.gi;

public final class BearingObservation extends HypothesisUpdate {
    private final double observedBearing;
    private final double standardDeviation;

    public BearingObservation(long timestamp, double observedBearing, double standardDeviation) {
        super(timestamp);
        this.observedBearing = observedBearing;
        this.standardDeviation = standardDeviation;
    }

    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final void writeToLog(gi logBuilder) {
        // Each value is rounded to whole units and narrowed to int. Each write calls
        // logBuilder.G() before casting b_3 and sets its own bit in d: 8 for bearing, 16 for
        // deviation.
        long roundedBearing = Math.round(this.observedBearing);
        logBuilder.G();
        gh bearingEntry = (gh) logBuilder.b_3;
        bearingEntry.d |= 8;
        bearingEntry.m = (int) roundedBearing;
        long roundedDeviation = Math.round(this.standardDeviation);
        logBuilder.G();
        gh deviationEntry = (gh) logBuilder.b_3;
        deviationEntry.d |= 16;
        deviationEntry.l = (int) roundedDeviation;
    }

    @Override
    public final String toString() {
        // Each az holder is appended by linking it from the current tail helper.a and then making
        // it the tail. The superclass text goes first without a name.
        ay helper = new ay(getClass().getSimpleName());
        String superCall = super.toString();
        az superHolder = new az();
        helper.a.b = superHolder;
        helper.a = superHolder;
        superHolder.c = superCall;
        String bearingText = String.valueOf(this.observedBearing);
        az bearingHolder = new az();
        helper.a.b = bearingHolder;
        helper.a = bearingHolder;
        bearingHolder.c = bearingText;
        bearingHolder.a = "observedBearing";
        String deviationText = String.valueOf(this.standardDeviation);
        az deviationHolder = new az();
        helper.a.b = deviationHolder;
        helper.a = deviationHolder;
        deviationHolder.c = deviationText;
        deviationHolder.a = "standardDeviation";
        return helper.toString();
    }

    /**
     * Converts a bearing sigma into an along-segment sigma through the bearing's change per unit
     * length near position, applies it and returns it. Example: length 100 and position 20 give a
     * step of 20 and a probe at 40. A 10 degree difference there gives a slope of 0.5, so a sigma
     * of 5 becomes 10.
     */
    public static double updateBearing(SegmentHypothesis segmentHypothesis, double bearing, double sigma, double position) {
        double measurementSize = segmentHypothesis.segment.getLength();
        // The step is a fifth of the length, toward the middle, so for a position on the segment
        // the probe stays on it.
        double y = position < measurementSize / 2.0d ? measurementSize / 5.0d : (-measurementSize) / 5.0d;
        double slope = Math.abs(GeometryUtil2.angleDifference((float) bearing, (float) segmentHypothesis.segment.bearingAt(position + y)) / y);
        // A zero slope falls back to twice the segment length.
        double alongSigma = slope == 0.0d ? measurementSize + measurementSize : sigma / slope;
        segmentHypothesis.updateAlongSegment(position, alongSigma);
        return alongSigma;
    }

    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final void applyToState(SegmentHypothesis segmentHypothesis) {
        double position = segmentHypothesis.segment.reverseOffset(this.observedBearing);
        double sigma = this.standardDeviation + segmentHypothesis.segment.getBearingUncertainty();
        if (position >= 0.0d) {
            double deviation = updateBearing(segmentHypothesis, this.observedBearing, sigma, position);
            double offset = 0.0d - 0.0d;
            // With offset zero the factor is deviation times √(2π): an along sigma of 10
            // multiplies the scale by about 25.07.
            double variance = deviation * deviation;
            // Divides out the peak density of the along-segment Gaussian.
            segmentHypothesis.likelihoodScale = 1.0d / (1.0d / (deviation * GaussianDistribution.SQRT_TWO_PI) * Math.exp(-(offset * offset / (variance + variance)))) * segmentHypothesis.likelihoodScale;
            segmentHypothesis.checkValid();
            return;
        }
        // The gap at each end is folded into 0 to 180 degrees: segment 350 against observed 10
        // gives 340, folded to 20.
        Candidate match = segmentHypothesis.segment;
        float difference = Math.abs((float) match.bearingAt(0.0d) - ((float) this.observedBearing));
        if (difference > 180.0f) {
            difference = 360.0f - difference;
        }
        float startDifference = difference;
        float difference2 = Math.abs((float) match.bearingAt(match.getLength()) - ((float) this.observedBearing));
        if (difference2 > 180.0f) {
            difference2 = 360.0f - difference2;
        }
        double min = Math.min(startDifference, difference2);
        double variance = sigma * sigma;
        // The score is an unnormalised Gaussian, 1 at zero gap: a gap of 20 with sigma 20 gives
        // exp(-0.5), about 0.61.
        segmentHypothesis.likelihoodScale *= Math.exp(-(min * min) / (variance + variance));
        segmentHypothesis.checkValid();
    }
}
