/*
 * Finishes a zoom widget animation only when the animator that ended matches the widget's current
 * state. A collapse animator that ends after the widget has flipped back to expanded is therefore
 * ignored, and so is the reverse case.
 */
package com.google.android.apps.gmm.car.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ZoomWidgetAnimatorEndListener extends AnimatorListenerAdapter {
    private final ZoomWidgetView zoomWidget;

    ZoomWidgetAnimatorEndListener(ZoomWidgetView zoomWidgetView) {
        this.zoomWidget = zoomWidgetView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if ((animator == this.zoomWidget.collapseAnimator && !this.zoomWidget.expanded) || (animator == this.zoomWidget.expandAnimator && this.zoomWidget.expanded)) {
            this.zoomWidget.finishAnimation(this.zoomWidget.expanded);
        }
    }
}
