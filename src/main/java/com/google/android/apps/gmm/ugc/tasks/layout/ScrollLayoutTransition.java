/*
 * Sets how the task list animates child changes. Disappearing views never animate, and views that
 * close a gap slide over 800 ms with the standard interpolator. The animate flag decides whether
 * appearing and resizing animations also run.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.animation.LayoutTransition;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.libraries.curvular.drawable.LayoutTransitionSpec;

final class ScrollLayoutTransition2 extends LayoutTransitionSpec {
    private final boolean animate;

    ScrollLayoutTransition2(Object[] objArr, boolean animate) {
        super(objArr);
        this.animate = animate;
    }

    @Override
    public final LayoutTransition createTransition() {
        LayoutTransition layoutTransition = new LayoutTransition();
        layoutTransition.disableTransitionType(3);
        layoutTransition.setInterpolator(1, MotionInterpolators.STANDARD_INTERPOLATOR);
        layoutTransition.setDuration(1, 800);
        if (this.animate) {
            // CHANGING (4) is off by default in LayoutTransition, so it has to be enabled
            // explicitly; CHANGE_APPEARING keeps its default.
            layoutTransition.enableTransitionType(2);
            layoutTransition.setDuration(2, 400);
            layoutTransition.enableTransitionType(4);
            layoutTransition.setDuration(4, 400);
        } else {
            // Without animate, APPEARING, CHANGE_APPEARING and CHANGING are all off, so only the
            // 800 ms CHANGE_DISAPPEARING slide remains.
            layoutTransition.disableTransitionType(2);
            layoutTransition.disableTransitionType(0);
            layoutTransition.disableTransitionType(4);
        }
        return layoutTransition;
    }
}
