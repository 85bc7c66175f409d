/*
 * Sets the visibility of the expanded controls when an animation starts, so they change before its
 * first frame.
 */
package com.google.android.apps.gmm.car.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ZoomWidgetShowListener extends AnimatorListenerAdapter {
    private final ZoomWidgetView zoomWidget;

    ZoomWidgetShowListener(ZoomWidgetView zoomWidgetView) {
        this.zoomWidget = zoomWidgetView;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.zoomWidget.expandedControls.setVisibility(0);
    }
}
