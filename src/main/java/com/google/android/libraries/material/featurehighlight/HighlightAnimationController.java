/*
 * Callback implementation that dismisses a FeatureHighlightView with a 200 ms exit animation. Each
 * handler builds an AnimatorSet that fades the card content, animates the circle and stops the
 * pulse ring in parallel. It attaches a DismissAnimatorListener and replaces any animator already
 * running on the view. When the set ends, the listener hides the view and runs RemoveViewRunnable,
 * which detaches the view from its parent. A target click swells the circle slightly as it fades,
 * while an outside tap collapses it into the target's centre.
 */
package com.google.android.libraries.material.featurehighlight;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;

import com.google.android.libraries.material.animation.MotionInterpolators;

public final class HighlightAnimationController extends HighlightCallbacks {
    public final FeatureHighlightView highlightView;
    /**
     * Created once and shared by both dismiss paths; it points back to this controller to reach
     * highlightView.
     */
    private final Runnable removeAction;

    public HighlightAnimationController(FeatureHighlightView highlightView) {
        this.removeAction = new RemoveViewRunnable(this);
        this.highlightView = highlightView;
    }

    @Override
    public final void onTargetClicked() {
        FeatureHighlightView highlightView = this.highlightView;
        Runnable endAction = this.removeAction;
        // DismissAnimatorListener sets animating when the set starts, so taps that arrive during a
        // dismiss do not start a second one.
        if (!highlightView.animating) {
            Animator fadeContent = ObjectAnimator.ofFloat(highlightView.homePlacesCardProvider.getView(), "alpha", new float[]{0.0f}).setDuration(200);
            fadeContent.setInterpolator(MotionInterpolators.EXIT_INTERPOLATOR);
            // Scale runs from its current value to 1.125 while alpha drops to 0, so the circle
            // grows about 12% as it fades out.
            Animator shrinkCircle = ObjectAnimator.ofPropertyValuesHolder(highlightView.circle,
                    new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("scale", new float[]{highlightView.circle.getScale(), 1.125f}),
                            PropertyValuesHolder.ofInt("alpha", new int[]{highlightView.circle.getAlpha(), 0})}).setDuration(200);
            shrinkCircle.setInterpolator(MotionInterpolators.EXIT_INTERPOLATOR);
            Animator fadePulse = highlightView.pulseRing.createStopAnimator();
            AnimatorSet set = new AnimatorSet();
            set.playTogether(fadeContent, shrinkCircle, fadePulse);
            set.addListener(new DismissAnimatorListener(highlightView, endAction));
            // Cancelling an Android animator calls its end listeners synchronously, before the new
            // set is stored below.
            if (highlightView.animator != null) {
                highlightView.animator.cancel();
            }
            highlightView.animator = set;
            highlightView.animator.start();
        }
    }

    @Override
    public final void onOutsideTapped() {
        FeatureHighlightView highlightView = this.highlightView;
        Runnable endAction = this.removeAction;
        if (!highlightView.animating) {
            float endX;
            float endY;
            Animator fadeContent = ObjectAnimator.ofFloat(highlightView.homePlacesCardProvider.getView(), "alpha", new float[]{0.0f}).setDuration(200);
            fadeContent.setInterpolator(MotionInterpolators.EXIT_INTERPOLATOR);
            // The end point is the offset from the circle centre to the target centre. With target
            // centre (300,500) and circle centre (200,400), endX = endY = 100, so the circle
            // shrinks to scale 0 over the target.
            endX = highlightView.targetBounds.exactCenterX() - highlightView.circle.centerX;
            endY = highlightView.targetBounds.exactCenterY() - highlightView.circle.centerY;
            Animator shrinkCircle = ObjectAnimator.ofPropertyValuesHolder(highlightView.circle, new PropertyValuesHolder[]{PropertyValuesHolder
                    .ofFloat("scale", new float[]{highlightView.circle.getScale(), 0.0f}),
                    PropertyValuesHolder.ofFloat("translationX", new float[]{highlightView.circle.getTranslationX(), endX}),
                    PropertyValuesHolder.ofFloat("translationY", new float[]{highlightView.circle.getTranslationY(), endY}),
                    PropertyValuesHolder.ofInt("alpha", new int[]{highlightView.circle.getAlpha(), 0})}).setDuration(200);
            shrinkCircle.setInterpolator(MotionInterpolators.EXIT_INTERPOLATOR);
            Animator fadePulse = highlightView.pulseRing.createStopAnimator();
            AnimatorSet set = new AnimatorSet();
            set.playTogether(fadeContent, shrinkCircle, fadePulse);
            set.addListener(new DismissAnimatorListener(highlightView, endAction));
            if (highlightView.animator != null) {
                highlightView.animator.cancel();
            }
            highlightView.animator = set;
            highlightView.animator.start();
        }
    }
}
