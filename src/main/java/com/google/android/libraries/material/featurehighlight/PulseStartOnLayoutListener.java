/*
 * One-shot layout listener that reveals a FeatureHighlightView and starts its pulse at once,
 * skipping the circle and content entrance that ShowOnLayoutListener plays. On the first layout
 * change it requires the view to be attached, makes it visible and clears animating. It then
 * installs the looping pulse set as the view's animator and unregisters itself. The pulse cycle
 * and timing match PulseRestartListener.
 */
package com.google.android.libraries.material.featurehighlight;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;

import com.google.android.libraries.material.animation.AnimatorLoopListener;
import com.google.android.libraries.material.animation.MotionInterpolators;

final class PulseStartOnLayoutListener implements View.OnLayoutChangeListener {
    private final FeatureHighlightView highlightView;
    private final Runnable endAction;

    PulseStartOnLayoutListener(FeatureHighlightView highlightView, Runnable endAction) {
        this.highlightView = highlightView;
        this.endAction = null;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
            int oldBottom) {
        if (this.endAction != null) {
            this.endAction.run();
        }
        // Throwing here skips the removal at the end, so the listener stays registered.
        if (this.highlightView.getParent() == null) {
            throw new IllegalStateException("View must be attached to view hierarchy");
        }
        // 0 is View.VISIBLE. Clearing animating lets taps and the pulse listeners act again.
        this.highlightView.setVisibility(0);
        this.highlightView.animating = false;
        PulseRing pulseRing = this.highlightView.pulseRing;
        Context context = this.highlightView.getContext();
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator pulseToScaled = ObjectAnimator.ofFloat(pulseRing, "scale", new float[]{1.0f, 1.1f}).setDuration(500);
        ObjectAnimator pulseFromScaled = ObjectAnimator.ofFloat(pulseRing, "scale", new float[]{1.1f, 1.0f}).setDuration(500);
        ObjectAnimator expand = ObjectAnimator.ofPropertyValuesHolder(pulseRing,
                new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("pulseScale", new float[]{1.1f, 2.0f}),
                        PropertyValuesHolder.ofFloat("pulseAlpha", new float[]{1.0f, 0.0f})}).setDuration(500);

        set.play(pulseToScaled);
        set.play(pulseFromScaled).with(expand).after(pulseToScaled);
        set.setInterpolator(MotionInterpolators.PULSE_INTERPOLATOR);
        // The first pulse cycle starts 500 ms after layout.
        set.setStartDelay(500);
        set.addListener(new AnimatorLoopListener(set, -1, null));
        set.addListener(new PulseAnnouncementListener(context));
        if (this.highlightView.animator != null) {
            this.highlightView.animator.cancel();
        }
        this.highlightView.animator = set;
        this.highlightView.animator.start();
        // Removed only after the pulse is running, so later layout passes do not restart it.
        this.highlightView.removeOnLayoutChangeListener(this);
    }
}
