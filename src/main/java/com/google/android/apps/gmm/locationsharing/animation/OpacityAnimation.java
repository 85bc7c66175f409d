/*
 * Interpolates zoom linearly from the start state to the end state; for example, 10 to 14 at
 * progress 0.5 gives 12.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import android.animation.TimeInterpolator;

final class OpacityAnimation extends TimedAnimator {
    OpacityAnimation(long duration, TimeInterpolator interpolator) {
        super(duration, interpolator);
    }

    @Override
    public void interpolate(MarkerStateBuilder markerStateBuilder, MarkerState from, MarkerState to, float progress) {
        markerStateBuilder.setZoom(from.getZoom() + ((to.getZoom() - from.getZoom()) * progress));
    }
}
