package com.google.android.apps.gmm.location.filter.state;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.LocationFixBuilder;
import com.google.common.logging.proto.gi;

import javax.annotation.Nullable;

/**
 * One timed observation that the location filter weighs its hypotheses by. An observation with a
 * position, a speed or a bearing also writes those into the fix the filter puts out.
 */
public abstract class HypothesisUpdate {
    /** When the observation was made, in milliseconds. */
    public final long timestamp;

    protected HypothesisUpdate(long timestamp) {
        this.timestamp = timestamp;
    }

    /** Writes this observation's values into a log entry. */
    public abstract void writeToLog(gi logBuilder);

    /** Updates the given hypothesis with this observation. */
    public abstract void applyToState(SegmentHypothesis segmentHypothesis);

    /** Whether this observation carries a position; getPosition is null otherwise. */
    public boolean hasPosition() {
        return false;
    }

    @Nullable
    public WorldPoint getPosition() {
        return null;
    }

    /** Sigma of the position error in metres, NaN without a position. */
    public double getDistanceSigma() {
        return Double.NaN;
    }

    /** Standard deviation of the observation, NaN when it has none. */
    public double getStandardDeviation() {
        return Double.NaN;
    }

    /** Whether this observation carries a speed; getSpeed is NaN otherwise. */
    public boolean hasSpeed() {
        return false;
    }

    public float getSpeed() {
        return Float.NaN;
    }

    /** Whether this observation carries a bearing (a speed and bearing fix). */
    public boolean isFix() {
        return false;
    }

    /** The bearing in degrees, NaN unless isFix. */
    public float getBearing() {
        return Float.NaN;
    }

    /** Writes what this observation knows (position, speed, bearing) into the fix; else nothing. */
    public void applyToLocation(LocationFixBuilder fix) {
    }

    /**
     * Likelihood of the hypothesis given this observation, relative to the best case. An
     * observation without a position tells nothing about where the hypothesis is, so 1.
     */
    public double getLikelihood(Hypothesis hypothesis) {
        return 1.0d;
    }

    /** Whether the hypothesis can stand with this observation; always so without a position. */
    public boolean isPlausible(Hypothesis hypothesis) {
        return true;
    }

    @Override
    public String toString() {
        return "timestamp=" + timestamp;
    }
}
