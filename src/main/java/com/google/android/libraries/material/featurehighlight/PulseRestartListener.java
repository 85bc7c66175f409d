/*
 * End listener for the entrance animation that starts the looping pulse on the view's PulseRing.
 * The pulse set scales the ring to 1.1 over 500 ms. It then scales back while an outer ring grows
 * from 1.1 to 2.0 and fades out, after a 500 ms start delay. AnimatorLoopListener is attached with
 * -1, along with a PulseAnnouncementListener, and the new set becomes highlightView.animator.
 */
package com.google.android.libraries.material.featurehighlight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;

import com.google.android.libraries.material.animation.AnimatorLoopListener;
import com.google.android.libraries.material.animation.MotionInterpolators;

final class PulseRestartListener extends AnimatorListenerAdapter {
    private final FeatureHighlightView highlightView;

    PulseRestartListener(FeatureHighlightView highlightView) {
        this.highlightView = highlightView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Drops the reference to the set that just ended.
        this.highlightView.animator = null;
        // While animating or pulsePaused is true, no pulse starts and the view is left with no
        // animator. A cancel also reaches this method, since Android calls onAnimationEnd after a
        // cancel.
        if (!this.highlightView.animating && !this.highlightView.pulsePaused) {
            PulseRing pulseRing = this.highlightView.pulseRing;
            Context context = this.highlightView.getContext();
            AnimatorSet set = new AnimatorSet();

            ObjectAnimator pulseToScaled = ObjectAnimator.ofFloat(pulseRing, "scale", new float[]{1.0f, 1.1f}).setDuration(500);
            ObjectAnimator pulseFromScaled = ObjectAnimator.ofFloat(pulseRing, "scale", new float[]{1.1f, 1.0f}).setDuration(500);
            ObjectAnimator expand = ObjectAnimator.ofPropertyValuesHolder(pulseRing,
                    new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("pulseScale", new float[]{1.1f, 2.0f}),
                            PropertyValuesHolder.ofFloat("pulseAlpha", new float[]{1.0f, 0.0f})}).setDuration(500);

            set.play(pulseToScaled);
            // Chains the steps so that scaling back and the expanding fade start together once
            // scaling up ends: one 1000 ms cycle.
            set.play(pulseFromScaled).with(expand).after(pulseToScaled);
            set.setInterpolator(MotionInterpolators.PULSE_INTERPOLATOR);
            set.setStartDelay(500);
            set.addListener(new AnimatorLoopListener(set, -1, null));
            set.addListener(new PulseAnnouncementListener(context));
            if (this.highlightView.animator != null) {
                this.highlightView.animator.cancel();
            }
            this.highlightView.animator = set;
            this.highlightView.animator.start();
        }
    }
}
