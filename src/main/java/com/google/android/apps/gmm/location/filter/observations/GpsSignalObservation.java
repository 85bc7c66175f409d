/*
 * Records whether a GPS signal was present and scores a segment hypothesis by the segment's GPS
 * probability at mean.x. Nothing is written to the log, and toString adds hasGpsSignal after the
 * superclass text.
 */
package com.google.android.apps.gmm.location.filter.observations;

import com.google.android.apps.gmm.location.filter.state.HypothesisUpdate;
import com.google.android.apps.gmm.location.filter.state.SegmentHypothesis;
import com.google.android.apps.gmm.routematch.Candidate;
import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.common.logging.proto.gi;

public final class GpsSignalObservation extends HypothesisUpdate {
    public final boolean hasGpsSignal;

    public GpsSignalObservation(long timestamp, boolean hasGpsSignal) {
        super(timestamp);
        this.hasGpsSignal = hasGpsSignal;
    }

    /**
     * Writes nothing, so this observation leaves the log entry unchanged.
     */
    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final void writeToLog(gi logBuilder) {
    }

    @Override
    public final String toString() {
        ay helper = new ay(getClass().getSimpleName());
        String superCall = super.toString();
        az superHolder = new az();
        helper.a.b = superHolder;
        helper.a = superHolder;
        superHolder.c = superCall;
        String signalText = String.valueOf(this.hasGpsSignal);
        az signalHolder = new az();
        helper.a.b = signalHolder;
        helper.a = signalHolder;
        signalHolder.c = signalText;
        signalHolder.a = "hasGpsSignal";
        return helper.toString();
    }

    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final void applyToState(SegmentHypothesis segmentHypothesis) {
        Candidate match = segmentHypothesis.segment;
        // A hypothesis without a segment is left unchanged.
        if (match != null) {
            // The probability is multiplied in when a signal was seen, and its complement when
            // not. With 0.8, the scale is multiplied by 0.8 or by 0.2.
            double matchLikelihood = match.getGpsProbabilityAt((float) segmentHypothesis.mean.x);
            if (!this.hasGpsSignal) {
                segmentHypothesis.likelihoodScale *= 1.0d - matchLikelihood;
                segmentHypothesis.checkValid();
            } else {
                segmentHypothesis.likelihoodScale *= matchLikelihood;
                segmentHypothesis.checkValid();
            }
        }
    }
}
