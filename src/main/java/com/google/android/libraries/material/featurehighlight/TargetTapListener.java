/*
 * Gesture listener for taps on the target. It calls onTargetClicked unless an animation is
 * running, then forwards a click to the real target view if there is one, and consumes the tap
 * either way.
 */
package com.google.android.libraries.material.featurehighlight;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class TargetTapListener extends GestureDetector.SimpleOnGestureListener {
    private final FeatureHighlightView highlightView;

    TargetTapListener(FeatureHighlightView highlightView) {
        this.highlightView = highlightView;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        if (!this.highlightView.animating) {
            this.highlightView.callbacks.onTargetClicked();
        }
        if (this.highlightView.targetView != null) {
            this.highlightView.targetView.performClick();
        }
        return true;
    }
}
