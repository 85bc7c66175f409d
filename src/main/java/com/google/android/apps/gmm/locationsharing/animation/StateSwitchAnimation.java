/*
 * Zero-length animator that swaps a marker's RenderableStateInfo extra from the source state's
 * value to the target's, rather than blending between them.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import android.animation.TimeInterpolator;

final class StateSwitchAnimation extends TimedAnimator {
    StateSwitchAnimation(TimeInterpolator interpolator) {
        super(0L, interpolator);
    }

    @Override
    public final void interpolate(MarkerStateBuilder builder, MarkerState from, MarkerState to, float alpha) {
        // Jumps to the target's state info as soon as the animation has progressed.
        RenderableStateInfo stateInfo = alpha > 0.0F
                ? RenderableStateInfo.class.cast(to.getExtras().get(RenderableStateInfo.class))
                : RenderableStateInfo.class.cast(from.getExtras().get(RenderableStateInfo.class));
        // Both states must carry a RenderableStateInfo extra; a missing one raises
        // NullPointerException before the builder is changed.
        if (stateInfo == null) {
            throw new NullPointerException();
        }
        builder.extras.put(RenderableStateInfo.class, stateInfo);
    }
}
