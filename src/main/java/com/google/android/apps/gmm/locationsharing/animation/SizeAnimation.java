/*
 * Interpolates tilt linearly between the two states; for example, tilt 0 to 30 at progress 0.5
 * gives 15.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import android.animation.TimeInterpolator;

final class SizeAnimation extends TimedAnimator {
    SizeAnimation(long duration, TimeInterpolator interpolator) {
        super(duration, interpolator);
    }

    @Override
    public void interpolate(MarkerStateBuilder markerStateBuilder, MarkerState from, MarkerState to, float progress) {
        markerStateBuilder.setTilt(from.getTilt() + ((to.getTilt() - from.getTilt()) * progress));
    }
}
