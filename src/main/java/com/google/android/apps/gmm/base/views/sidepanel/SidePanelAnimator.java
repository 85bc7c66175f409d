/*
 * A 500 ms integer animation of a panel's width from its current value to a fixed target. One
 * listener applies each frame, and another registers the animation as the panel's active animator.
 */
package com.google.android.apps.gmm.base.views.sidepanel;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

final class SidePanelAnimator extends ValueAnimator
{

    public SidePanelAnimator(CollapsibleSidePanelView view, int width, TimeInterpolator timeinterpolator) {
        panel = view;
        targetWidth = width;
        // The start value is the panel's width when this animator is constructed, not when start
        // is called.
        setIntValues(new int[] {
            panel.currentWidth, targetWidth
        });
        setDuration(500L);
        setInterpolator(timeinterpolator);
        addUpdateListener(new SidePanelAnimatorUpdateListener(this));
        addListener(new SidePanelAnimatorListener(this));
    }

    public final CollapsibleSidePanelView panel;
    public final int targetWidth;

}
