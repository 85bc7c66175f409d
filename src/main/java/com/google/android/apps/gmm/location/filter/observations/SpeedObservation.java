/*
 * Carries a speed measurement with its deviation, used as given. The speed is exposed through
 * getSpeed, hasSpeed and applyToLocation. Both values are logged in tenths, and applyToState
 * passes them straight to updateAcrossSegment.
 */
package com.google.android.apps.gmm.location.filter.observations;

import com.google.android.apps.gmm.location.filter.state.HypothesisUpdate;
import com.google.android.apps.gmm.location.filter.state.SegmentHypothesis;
import com.google.android.apps.gmm.map.location.probability.LocationFixBuilder;
import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.common.logging.proto.gh;
import com.google.common.logging.proto.gi;

public final class SpeedObservation extends HypothesisUpdate {
    private final double observationStandardDeviation;
    private final double observedSpeed;

    public SpeedObservation(long timestamp, double observedSpeed, double observationStandardDeviation) {
        super(timestamp);
        this.observedSpeed = observedSpeed;
        this.observationStandardDeviation = observationStandardDeviation;
    }

    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final void writeToLog(gi logBuilder) {
        // Values are rounded half up: speed 13.47 becomes 135 under bit 128, and a deviation of
        // 0.25 becomes 3 under bit 256.
        long roundedSpeed = Math.round(this.observedSpeed * 10.0d);
        logBuilder.G();
        gh speedEntry = (gh) logBuilder.b_3;
        speedEntry.d |= 128;
        speedEntry.e = (int) roundedSpeed;
        long roundedDeviation = Math.round(this.observationStandardDeviation * 10.0d);
        logBuilder.G();
        gh deviationEntry = (gh) logBuilder.b_3;
        deviationEntry.d |= 256;
        deviationEntry.f = (int) roundedDeviation;
    }

    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final float getSpeed() {
        return (float) this.observedSpeed;
    }

    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final boolean hasSpeed() {
        return true;
    }

    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final void applyToLocation(LocationFixBuilder probability) {
        // Only the speed and its flag are set, and the builder's other fields are left as they
        // are.
        probability.speed = (float) this.observedSpeed;
        probability.speedSet = true;
    }

    @Override
    public final String toString() {
        ay helper = new ay(getClass().getSimpleName());
        String superCall = super.toString();
        az superHolder = new az();
        helper.a.b = superHolder;
        helper.a = superHolder;
        superHolder.c = superCall;
        String speedText = String.valueOf(this.observedSpeed);
        az speedHolder = new az();
        helper.a.b = speedHolder;
        helper.a = speedHolder;
        speedHolder.c = speedText;
        speedHolder.a = "observedSpeed";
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
        // Unlike SpeedBearingObservation, this neither multiplies likelihoodScale nor calls
        // checkValid itself.
        segmentHypothesis.updateAcrossSegment(this.observedSpeed, this.observationStandardDeviation);
    }
}
