/*
 * Base for one-property animators; a startTime of zero means not started, and segments set it.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import android.animation.TimeInterpolator;

abstract class TimedAnimator {
    public final long duration;
    public final TimeInterpolator interpolator;
    public long startTime;

    public abstract void interpolate(MarkerStateBuilder markerStateBuilder, MarkerState markerState, MarkerState markerState2, float f);

    public TimedAnimator(long duration, TimeInterpolator interpolator) {
        this.duration = duration;
        this.interpolator = interpolator;
        this.startTime = 0;
    }

    /**
     * Ended means started and either zero duration or strictly more than the duration elapsed;
     * with start 1000 and duration 300, 1300 has not ended but 1301 has.
     */
    final boolean hasEnded(long timeElapsed) {
        return this.startTime != 0
                && (this.duration == 0 || timeElapsed - this.startTime > this.duration);
    }
}
