/*
 * Interprets gestures anywhere on a FeatureHighlightView. Single taps dismiss unless they land
 * inside the highlight circle, and scrolls drive a preview of swipe-to-dismiss. The scroll path
 * writes swipeDistance, swipeProgress and contentVisible on the shared view. It sets the circle's
 * and pulse ring's scale, alpha and translation directly, and the first scroll cancels whatever
 * animator is running. Both handlers consume the event whenever they act.
 */
package com.google.android.libraries.material.featurehighlight;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.apps.maps.R;

final class HighlightGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final FeatureHighlightView highlightView;

    HighlightGestureListener(FeatureHighlightView highlightView) {
        this.highlightView = highlightView;
    }

    /**
     * When touch exploration is on and touchState.state equals 3, every tap counts as outside
     * wherever it lands. Otherwise the circle hit test decides, and taps inside the circle are
     * swallowed.
     */
    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (this.highlightView.touchState != null
                && this.highlightView.accessibilityManager.isTouchExplorationEnabled()
                && this.highlightView.touchState.state == 3) {
            if (!this.highlightView.animating) {
                this.highlightView.callbacks.onOutsideTapped();
            }
            return true;
        } else if (this.highlightView.outerBounds.contains(Math.round(x), Math.round(y))
                && (float) Math.hypot(this.highlightView.circle.centerX - x, this.highlightView.circle.centerY - y)
                        < this.highlightView.circle.radius) {
            // Taps inside the highlight circle are consumed without dismissing.
            return true;
        } else {
            if (!this.highlightView.animating) {
                this.highlightView.callbacks.onOutsideTapped();
            }
            return true;
        }
    }

    /**
     * Returns false when swiping is off, leaving the scroll unhandled. scrollStarted gates the
     * one-time work: cancelling the running animator and calling onScrollStarted. Nothing here
     * resets it.
     */
    @Override
    public final boolean onScroll(MotionEvent event0, MotionEvent event1, float distanceX, float distanceY) {
        if (!this.highlightView.swipeEnabled) {
            return false;
        }
        if (!this.highlightView.scrollStarted) {
            this.highlightView.scrollStarted = true;
            if (this.highlightView.animator != null) {
                this.highlightView.animator.cancel();
            }
            this.highlightView.callbacks.onScrollStarted();
        }
        float x0 = event1.getX();
        float y0 = event1.getY();
        float x1 = event0.getX();
        float y1 = event0.getY();
        // Distance is measured from the gesture's down event to the current event, not summed from
        // distanceX and distanceY.
        this.highlightView.swipeDistance = (float) Math.hypot(x1 - x0, y1 - y0);
        // Progress is capped at 1. Example: a 150px drag with a 300px maximum gives 0.5, so the
        // circle and ring are drawn at scale 0.5 and alpha (int)(0.5 * 255) = 127, halfway toward
        // the target centre.
        this.highlightView.swipeProgress = Math.min(1.0f,
                this.highlightView.swipeDistance
                        / this.highlightView.getResources().getDimension(R.dimen.libraries_material_featurehighlight_swipe_max_transition_distance));
        // x0 and y0 are reused here to hold the circle's translation toward the target centre,
        // scaled by progress.
        x0 = (this.highlightView.targetBounds.exactCenterX() - this.highlightView.circle.centerX) * this.highlightView.swipeProgress;
        y0 = (this.highlightView.targetBounds.exactCenterY() - this.highlightView.circle.centerY) * this.highlightView.swipeProgress;
        // contentVisible makes each fade run once per crossing of 0.1; a progress of exactly 0.1
        // triggers neither branch.
        if (this.highlightView.swipeProgress > 0.1f && this.highlightView.contentVisible) {
            this.highlightView.homePlacesCardProvider.getView().animate().alpha(0.0f).setDuration(200).start();
            this.highlightView.contentVisible = false;
        } else if (this.highlightView.swipeProgress < 0.1f && !this.highlightView.contentVisible) {
            this.highlightView.homePlacesCardProvider.getView().animate().alpha(1.0f).setDuration(200).start();
            this.highlightView.contentVisible = true;
        }
        this.highlightView.circle.setScale(1.0f - this.highlightView.swipeProgress);
        this.highlightView.circle.setAlpha((int) ((1.0f - this.highlightView.swipeProgress) * 255.0f));
        this.highlightView.circle.setTranslationX(x0);
        this.highlightView.circle.setTranslationY(y0);
        this.highlightView.pulseRing.setAlpha((int) ((1.0f - this.highlightView.swipeProgress) * 255.0f));
        this.highlightView.pulseRing.setScale(1.0f - this.highlightView.swipeProgress);
        return true;
    }
}
