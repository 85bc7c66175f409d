/*
 * Sets the visibility of the zoom widget's expanded controls once the animation has ended, not
 * while it is still running.
 */
package com.google.android.apps.gmm.car.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ZoomWidgetHideListener extends AnimatorListenerAdapter {
    private final ZoomWidgetView zoomWidget;

    ZoomWidgetHideListener(ZoomWidgetView zoomWidgetView) {
        this.zoomWidget = zoomWidgetView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.zoomWidget.expandedControls.setVisibility(4);
    }
}
