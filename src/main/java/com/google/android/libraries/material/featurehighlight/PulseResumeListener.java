/*
 * End listener that restarts the same looping pulse as PulseRestartListener on the view's
 * PulseRing, once the animator it is attached to finishes. Its only gate is the animating flag;
 * pulsePaused is not checked. The set scales the ring up to 1.1, then scales it back while an
 * outer ring expands to 2.0 and fades. It waits 500 ms before starting and is stored as
 * highlightView.animator.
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

final class PulseResumeListener extends AnimatorListenerAdapter {
    private final FeatureHighlightView highlightView;

    PulseResumeListener(FeatureHighlightView highlightView) {
        this.highlightView = highlightView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The finished animator is forgotten before the new pulse is built.
        this.highlightView.animator = null;
        // Skipped during a dismiss, so an exit animation is never followed by a fresh pulse from
        // here.
        if (!this.highlightView.animating) {
            PulseRing pulseRing = this.highlightView.pulseRing;
            Context context = this.highlightView.getContext();
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator pulseToScaled = ObjectAnimator.ofFloat(pulseRing, "scale", new float[]{1.0f, 1.1f}).setDuration(500);
            ObjectAnimator pulseFromScaled = ObjectAnimator.ofFloat(pulseRing, "scale", new float[]{1.1f, 1.0f}).setDuration(500);
            ObjectAnimator expand = ObjectAnimator.ofPropertyValuesHolder(pulseRing,
                    new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("pulseScale", new float[]{1.1f, 2.0f}),
                            PropertyValuesHolder.ofFloat("pulseAlpha", new float[]{1.0f, 0.0f})}).setDuration(500);
            set.play(pulseToScaled);
            // Scaling back and the expansion both wait for the 500 ms scale-up, giving a 1000 ms
            // cycle.
            set.play(pulseFromScaled).with(expand).after(pulseToScaled);
            set.setInterpolator(MotionInterpolators.PULSE_INTERPOLATOR);
            // Each run starts only after a 500 ms pause.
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
