/*
 * On each frame, writes the animator's Integer value as the top margin of the zoom widget's
 * parent, not the widget itself. The parent must be a ViewGroup whose params are
 * MarginLayoutParams.
 */
package com.google.android.apps.gmm.car.views;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class ZoomTopMarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private final ZoomWidgetView zoomWidget;

    ZoomTopMarginAnimatorListener(ZoomWidgetView zoomWidgetView) {
        this.zoomWidget = zoomWidgetView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ViewGroup view = (ViewGroup) this.zoomWidget.getParent();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.topMargin = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        view.setLayoutParams(layoutParams);
    }
}
