/*
 * One-shot layout listener that plays the entrance of a FeatureHighlightView once layout has fixed
 * its bounds. It runs the optional end action, requires attachment and makes the view visible. It
 * then plays a 350 ms fade-in of the content, the circle's move animator and the pulse ring's
 * start animator together. PulseRestartListener is attached so the looping pulse begins when this
 * set ends, and the listener removes itself afterwards.
 */
package com.google.android.libraries.material.featurehighlight;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.google.android.libraries.material.animation.MotionInterpolators;

final class ShowOnLayoutListener implements View.OnLayoutChangeListener {
    private final FeatureHighlightView highlightView;
    private final Runnable endAction;

    ShowOnLayoutListener(FeatureHighlightView highlightView, Runnable endAction) {
        this.highlightView = highlightView;
        this.endAction = endAction;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        // Runs before the attachment check, so it has already run even if the check throws.
        if (this.endAction != null) {
            this.endAction.run();
        }
        if (this.highlightView.getParent() == null) {
            throw new IllegalStateException("View must be attached to view hierarchy");
        }
        this.highlightView.setVisibility(0);
        this.highlightView.animating = false;
        Animator fadeContent = ObjectAnimator.ofFloat(this.highlightView.homePlacesCardProvider.getView(), "alpha", new float[]{0.0f, 1.0f}).setDuration(350);
        fadeContent.setInterpolator(MotionInterpolators.ENTER_INTERPOLATOR);
        // The offsets are target centre minus circle centre, the same point the outside-tap
        // dismiss collapses into, passed to createMoveAnimator with 0.
        Animator showCircle = this.highlightView.circle.createMoveAnimator(this.highlightView.targetBounds.exactCenterX() - this.highlightView.circle.centerX,
                this.highlightView.targetBounds.exactCenterY() - this.highlightView.circle.centerY, 0.0f);
        Animator showPulse = this.highlightView.pulseRing.createStartAnimator(0.0f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(fadeContent, showCircle, showPulse);
        set.addListener(new PulseRestartListener(this.highlightView));
        if (this.highlightView.animator != null) {
            this.highlightView.animator.cancel();
        }
        this.highlightView.animator = set;
        this.highlightView.animator.start();
        this.highlightView.removeOnLayoutChangeListener(this);
    }
}
