/*
 * Slides a view vertically by its own height and sets its visibility to match. SlideListener
 * applies the same resting state at the end of an animation, which is also applied at once when
 * the binding itself changed.
 */
package com.google.android.apps.gmm.base.layouts.fab;

import android.view.View;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.libraries.curvular.ViewVisibilityListener;

final class SlideTransition implements ViewVisibilityListener {
    private final boolean slideInFromBottom;

    SlideTransition(boolean isSlideIn) {
        this.slideInFromBottom = isSlideIn;
    }

    @Override
    public final void onViewChanged(View view, boolean bindingChanged) {
        if (!bindingChanged) {
            // The move is relative: for a 150 px view, sliding out from 0 ends at 150 over 167 ms,
            // and sliding in from 150 returns to 0 over 250 ms.
            view.animate().translationYBy(this.slideInFromBottom ? (float) (-view.getHeight()) : (float) view.getHeight()).setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR).setDuration((long) (!this.slideInFromBottom ? 167 : 250)).setListener(new SlideListener(this, view)).start();
            return;
        }
        applyFinalState(view);
    }

    /**
     * Slide-in rests visible at translation 0; slide-out rests gone, one view height below its
     * place.
     */
    final void applyFinalState(View view) {
        int fabVisibility;
        float fabTranslateY;
        if (this.slideInFromBottom) {
            fabVisibility = 0;
        } else {
            fabVisibility = 8;
        }
        view.setVisibility(fabVisibility);
        if (this.slideInFromBottom) {
            fabTranslateY = 0.0f;
        } else {
            fabTranslateY = (float) view.getHeight();
        }
        view.setTranslationY(fabTranslateY);
    }
}
