/*
 * On each animation frame, writes the animator's Integer value as the zoom widget's layout height;
 * the params must be MarginLayoutParams.
 */
package com.google.android.apps.gmm.car.views;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class ZoomHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private final ZoomWidgetView zoomWidget;

    ZoomHeightAnimatorListener(ZoomWidgetView zoomWidgetView) {
        this.zoomWidget = zoomWidgetView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.zoomWidget.getLayoutParams();
        layoutParams.height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        // Setting the params again makes the view request a new layout; changing the field alone
        // would not.
        this.zoomWidget.setLayoutParams(layoutParams);
    }
}
