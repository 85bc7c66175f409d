/*
 * Scores a segment hypothesis by comparing an observed rate of turn with the rate implied by its
 * speed and the segment's radius. The observation and its deviation are converted from degrees to
 * radians. The residual is scored with a normalised Gaussian. Its sigma adds the observation
 * deviation to the spread that comes from the across-segment variance. Only likelihoodScale
 * changes.
 */
package com.google.android.apps.gmm.location.filter.observations;

import com.google.android.apps.gmm.location.fix.GaussianDistribution;
import com.google.android.apps.gmm.location.filter.state.HypothesisUpdate;
import com.google.android.apps.gmm.location.filter.state.SegmentHypothesis;
import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.common.logging.proto.gh;
import com.google.common.logging.proto.gi;

public final class RateOfTurnObservation extends HypothesisUpdate {
    private final double observationStandardDeviation;
    private final double observedRateOfTurn;

    public RateOfTurnObservation(long timestamp, double observedRateOfTurn, double observationStandardDeviation) {
        super(timestamp);
        this.observedRateOfTurn = observedRateOfTurn;
        this.observationStandardDeviation = observationStandardDeviation;
    }

    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final void writeToLog(gi logBuilder) {
        // Values are rounded to whole units into s and r, with presence bits 32 and 64.
        long roundedRate = Math.round(this.observedRateOfTurn);
        logBuilder.G();
        gh rateEntry = (gh) logBuilder.b_3;
        rateEntry.d |= 32;
        rateEntry.s = (int) roundedRate;
        long roundedDeviation = Math.round(this.observationStandardDeviation);
        logBuilder.G();
        gh deviationEntry = (gh) logBuilder.b_3;
        deviationEntry.d |= 64;
        deviationEntry.r = (int) roundedDeviation;
    }

    @Override
    public final String toString() {
        ay helper = new ay(getClass().getSimpleName());
        String superCall = super.toString();
        az superHolder = new az();
        helper.a.b = superHolder;
        helper.a = superHolder;
        superHolder.c = superCall;
        String rateText = String.valueOf(this.observedRateOfTurn);
        az rateHolder = new az();
        helper.a.b = rateHolder;
        helper.a = rateHolder;
        rateHolder.c = rateText;
        rateHolder.a = "observedRateOfTurn";
        String deviationText = String.valueOf(this.observationStandardDeviation);
        az deviationHolder = new az();
        helper.a.b = deviationHolder;
        helper.a = deviationHolder;
        deviationHolder.c = deviationText;
        deviationHolder.a = "observationStandardDeviation";
        return helper.toString();
    }

    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final void applyToState(SegmentHypothesis segmentHypothesis) {
        // Only the sigma is used: the square root of the across-segment variance.
        GaussianDistribution distance = new GaussianDistribution(segmentHypothesis.mean.y, Math.sqrt(segmentHypothesis.covariance.varianceAcross));
        double lateralSigma = distance.sigma;
        double du = Math.toRadians(this.observedRateOfTurn);
        double dd = Math.toRadians(this.observationStandardDeviation);
        double kappa = segmentHypothesis.getSegment().getRadius();
        double ds = 0.0d;
        double dm = 0.0d;
        // An infinite radius leaves both terms at zero, so the predicted rate is zero. Otherwise a
        // lateral sigma of 2 on radius 100 adds 0.02. The radius keeps its sign in the predicted
        // rate but not in the spread.
        if (kappa != Double.POSITIVE_INFINITY) {
            dm = segmentHypothesis.getSpeed() / kappa;
            ds = lateralSigma / Math.abs(kappa);
        }
        double sigma = ds + dd;
        double offset = 0.0d - (dm - du);
        double variance = sigma * sigma;
        // Speed 10 on radius 100 predicts 0.1 rad, which an observed 5.73 degrees matches, so the
        // factor is its peak 1/(sigma·√(2π)).
        segmentHypothesis.likelihoodScale *= 1.0d / (sigma * GaussianDistribution.SQRT_TWO_PI) * Math.exp(-(offset * offset / (variance + variance)));
        segmentHypothesis.checkValid();
    }
}
