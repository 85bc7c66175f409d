/*
 * Represents a position measurement as a world point with a zero-mean Gaussian distance model. The
 * point and its sigma are exposed through getPosition, getDistanceSigma and applyToLocation.
 * Generic hypotheses are scored by their distance in meters beyond half the road width and are
 * gated at three sigma. For a segment hypothesis, applyToState scales likelihoodScale by the
 * distance density and then updates the along-segment position with that sigma. Distances in world
 * units are converted to meters with a latitude-dependent scale taken from the point's y.
 */
package com.google.android.apps.gmm.location.filter.observations;

import com.google.android.apps.gmm.location.fix.GaussianDistribution;
import com.google.android.apps.gmm.location.filter.state.Hypothesis;
import com.google.android.apps.gmm.location.filter.state.HypothesisUpdate;
import com.google.android.apps.gmm.location.filter.state.SegmentHypothesis;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.LocationFixBuilder;
import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.common.logging.proto.gh;
import com.google.common.logging.proto.gi;

import java.util.Locale;

public final class SegmentDistanceObservation extends HypothesisUpdate {
    private final GaussianDistribution distanceModel;
    private final WorldPoint segment;
    private final double standardDeviation;

    /**
     * distanceSigma drives every likelihood and gate, while standardDeviation is only returned by
     * getStandardDeviation.
     */
    public SegmentDistanceObservation(long timestamp, WorldPoint segment, double distanceSigma, double standardDeviation) {
        super(timestamp);
        this.segment = segment;
        this.distanceModel = new GaussianDistribution(0.0d, distanceSigma);
        this.standardDeviation = standardDeviation;
    }

    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final void writeToLog(gi logBuilder) {
        // Logs flag p as false under bit 4096, and the distance sigma rounded to whole units under
        // bit 1.
        logBuilder.G();
        gh flagEntry = (gh) logBuilder.b_3;
        flagEntry.d |= 4096;
        flagEntry.p = false;
        long roundedSigma = Math.round(this.distanceModel.sigma);
        logBuilder.G();
        gh sigmaEntry = (gh) logBuilder.b_3;
        sigmaEntry.d |= 1;
        sigmaEntry.o = (int) roundedSigma;
    }

    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final WorldPoint getPosition() {
        return this.segment;
    }

    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final double getDistanceSigma() {
        return this.distanceModel.sigma;
    }

    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final double getStandardDeviation() {
        return this.standardDeviation;
    }

    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final void applyToLocation(LocationFixBuilder probability) {
        // Inverse Mercator projection of the y coordinate to a latitude.
        double halfAngle = Math.atan(Math.exp(this.segment.y * 5.8516723170686385e-09)) + -0.7853981633974483d;
        // The half-angle is doubled and turned into degrees for the latitude. Accuracy is the
        // distance sigma, flagged as set.
        probability.setLatLng((halfAngle + halfAngle) * 57.29577951308232d, WorldPoint.xToLongitude(this.segment.x));
        probability.accuracy = (float) this.distanceModel.sigma;
        probability.accuracySet = true;
    }

    private final double distanceTo(Hypothesis hypothesis) {
        double distance = Math.sqrt(hypothesis.getProjection().distanceSquaredTo(this.segment));
        double halfAngle = Math.atan(Math.exp(this.segment.y * 5.8516723170686385e-09)) + -0.7853981633974483d;
        double latitude = (halfAngle + halfAngle) * 57.29577951308232d;
        // World units per meter at this latitude.
        double unitsPerMeter = 5.36870912E08 / (Math.cos(latitude * 0.017453292519943295d) * 2.0015115070354454E07);
        // The distance is narrowed to float before conversion to meters.
        float distance2 = (float) distance;
        double meters = distance2 / unitsPerMeter;
        // Half the width is subtracted and the result clamped at 0, so a point inside the road
        // counts as zero: 12 m from a road 8 m wide gives 8 m.
        if (hypothesis.getSegment() != null) {
            return Math.max(0.0d, meters - (hypothesis.getSegment().getWidth() / 2.0d));
        }
        return meters;
    }

    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final double getLikelihood(Hypothesis hypothesis) {
        // Dividing by the density at zero gives 1 for zero distance and exp(-d²/2σ²) otherwise,
        // about 0.61 at d = σ.
        return this.distanceModel.pdf(distanceTo(hypothesis)) / this.distanceModel.pdf(0.0d);
    }

    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final boolean isPlausible(Hypothesis hypothesis) {
        // With sigma 10, hypotheses more than 30 m away are rejected.
        return distanceTo(hypothesis) <= this.distanceModel.sigma * 3.0d;
    }

    @Override
    public final String toString() {
        ay helper = new ay(getClass().getSimpleName());
        String superCall = super.toString();
        az superHolder = new az();
        helper.a.b = superHolder;
        helper.a = superHolder;
        superHolder.c = superCall;
        // Locale.US fixes the decimal point. The sigma is printed to one decimal followed by m,
        // and this holder has no name.
        String segmentInfo = String.format(Locale.US, "[%s], %.1fm", this.segment.toLatLngString(), Double.valueOf(this.distanceModel.sigma));
        az segmentHolder = new az();
        helper.a.b = segmentHolder;
        helper.a = segmentHolder;
        segmentHolder.c = segmentInfo;
        return helper.toString();
    }

    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final void applyToState(SegmentHypothesis segmentHypothesis) {
        WorldPoint point = new WorldPoint();
        // point is handed to distanceBetween and afterwards measured against the observed point.
        // The returned value is used as the along-segment position.
        double position = segmentHypothesis.segment.distanceBetween(this.segment, point, false);
        double distance = Math.sqrt(point.distanceSquaredTo(this.segment));
        double halfAngle = Math.atan(Math.exp(this.segment.y * 5.8516723170686385e-09)) + -0.7853981633974483d;
        double latitude = (halfAngle + halfAngle) * 57.29577951308232d;
        double cos = Math.cos(latitude * 0.017453292519943295d);
        // Uses the raw density, not getLikelihood's peak-relative score, and subtracts no road
        // width. The likelihood is scaled before updateAlongSegment runs.
        segmentHypothesis.likelihoodScale *= this.distanceModel.pdf((float) distance / (5.36870912E08 / (cos * 2.0015115070354454E07)));
        segmentHypothesis.checkValid();
        segmentHypothesis.updateAlongSegment(position, this.distanceModel.sigma);
    }

    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final boolean hasPosition() {
        return true;
    }
}
