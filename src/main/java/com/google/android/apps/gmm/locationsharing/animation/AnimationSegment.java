/*
 * One link in a chain of animation steps. It pairs a from state and a to state with timed
 * animators read by index, and it points to an optional next segment. Callers start unset
 * animators, check whether the chain has begun, and apply animator i at the clock's current time,
 * which walks past ended segments before interpolating.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import com.google.android.libraries.clock.Clock;
import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterators;
import javax.annotation.Nullable;

final class AnimationSegment {
    public final ImmutableList<TimedAnimator> animators;
    public final MarkerState from;
    @Nullable
    public AnimationSegment next;
    public final MarkerState to;
    public final Clock clock;

    AnimationSegment(Clock clock, MarkerState from, MarkerState to, ImmutableList<TimedAnimator> animators) {
        this.clock = clock;
        this.from = from;
        this.to = to;
        this.animators = animators;
    }

    @Override
    public final String toString() {
        ay helper = new ay(getClass().getSimpleName());
        String hash = String.valueOf(hashCode());
        az holder = new az();
        helper.a.b = holder;
        helper.a = holder;
        holder.c = hash;
        return helper.toString();
    }

    /**
     * Gives each animator whose startTime is still zero the same current time; animators that
     * already started keep their times.
     */
    final void startUnsetTimes() {
        long now = this.clock.elapsedRealtime();
        for (int i = 0; i < this.animators.size(); i++) {
            TimedAnimator timedAnimator = this.animators.get(i);
            if (timedAnimator.startTime == 0) {
                timedAnimator.startTime = now;
            }
        }
    }

    /**
     * True when any animator here or later in the chain has a nonzero start time; the later
     * segments are checked first through recursion.
     */
    final boolean hasStarted() {
        if (this.next != null && this.next.hasStarted()) {
            return true;
        }
        ImmutableList<TimedAnimator> animators = this.animators;
        if (Iterators.indexOf(animators.iterator(), StartedPredicate.INSTANCE) != -1) {
            return true;
        }
        return false;
    }

    /**
     * While animator i has ended, moves to the next segment and sets that segment's animator i to
     * start at the previous end if it is unset. For example, start 1000 with duration 300 seeds
     * 1300. It then interpolates between the reached segment's states.
     */
    final void applyAt(MarkerStateBuilder markerStateBuilder, int i) {
        AnimationSegment animationSegment = this;
        MarkerState markerState;
        MarkerState markerState2;
        float interpolation;
        TimedAnimator timedAnimator;
        while (true) {
            timedAnimator = animationSegment.animators.get(i);
            long now = animationSegment.clock.elapsedRealtime();
            if (!timedAnimator.hasEnded(now)) {
                markerState = animationSegment.from;
                markerState2 = animationSegment.to;
                float f = 0.0f;
                // Zero duration gives full progress, an unstarted animator stays at 0, and
                // otherwise elapsed time over duration is clamped to [0, 1]. For example, 150 ms
                // into 300 ms gives 0.5 before the interpolator is applied.
                if (timedAnimator.duration != 0) {
                    if (timedAnimator.startTime != 0) {
                        f = Math.min(1.0f, Math.max(0.0f, ((float) (now - timedAnimator.startTime)) / ((float) timedAnimator.duration)));
                    }
                } else {
                    f = 1.0f;
                }
                interpolation = timedAnimator.interpolator.getInterpolation(f);
                break;
            } else if (animationSegment.next != null) {
                // Chain the next segment's animator to start where this one ended.
                AnimationSegment animationSegment2 = animationSegment.next;
                TimedAnimator timedAnimator2 = animationSegment2.animators.get(i);
                long nextStart = timedAnimator.startTime + timedAnimator.duration;
                if (timedAnimator2.startTime == 0) {
                    timedAnimator2.startTime = nextStart;
                }
                animationSegment = animationSegment2;
            } else {
                // The last segment has ended, so its end state is used at progress 1 and the
                // interpolator is skipped.
                MarkerState markerState3 = animationSegment.from;
                markerState2 = animationSegment.to;
                markerState = markerState3;
                interpolation = 1.0f;
                break;
            }
        }
        MarkerState markerState4 = markerState2;
        timedAnimator.interpolate(markerStateBuilder, markerState, markerState4, interpolation);
    }
}
