/*
 * Animates the marker bearing along the shorter way around the circle and keeps the result in [0,
 * 360).
 */
package com.google.android.apps.gmm.locationsharing.animation;

import android.animation.TimeInterpolator;

final class HeadingAnimation extends TimedAnimator {
    /**
     * Signed turn in degrees; any negative value, including the initial -1 and every
     * counter-clockwise turn, is recomputed from the two bearings.
     */
    private float shortestDelta = -1.0f;

    HeadingAnimation(long defaultDuration, TimeInterpolator interpolator) {
        super(defaultDuration, interpolator);
    }

    @Override
    public void interpolate(MarkerStateBuilder markerStateBuilder, MarkerState from, MarkerState to, float progress) {
        if (this.shortestDelta < 0.0f) {
            float bearing = from.getBearing();
            float posBearing = to.getBearing();

            float negatedPositiveDelta = posBearing - bearing;
            float positiveDelta = bearing - posBearing;

            if (negatedPositiveDelta < 0.0f) {
                negatedPositiveDelta += 360.0f;
            }
            if (positiveDelta < 0.0f) {
                positiveDelta += 360.0f;
            }
            // For example, from 350 to 10 gives 20 against 340, so the turn is +20; at progress
            // 0.5 the bearing of 360 wraps to 0.
            this.shortestDelta = negatedPositiveDelta < positiveDelta ? negatedPositiveDelta : -positiveDelta;
        }
        float b = from.getBearing() + (this.shortestDelta * progress);
        if (b < 0.0f) {
            b += 360.0f;
        } else if (b >= 360.0f) {
            b += -360.0f;
        }
        markerStateBuilder.setBearing(b);
    }
}
