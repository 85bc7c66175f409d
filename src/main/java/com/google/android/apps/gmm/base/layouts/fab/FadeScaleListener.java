/*
 * Animator listener for FadeScaleTransition: it makes the view visible at start and applies the
 * transition's final state at end, skipping both for views without a curvular view model.
 */
package com.google.android.apps.gmm.base.layouts.fab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class FadeScaleListener extends AnimatorListenerAdapter {
    private final FadeScaleTransition transition;
    private final View view;

    FadeScaleListener(FadeScaleTransition fadeScaleTransition, View view) {
        this.transition = fadeScaleTransition;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (FabSpecs.hasCurvularBinding(this.view)) {
            // Made visible first (0 is VISIBLE), so a view hidden earlier can be seen while it
            // fades in.
            this.view.setVisibility(0);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (FabSpecs.hasCurvularBinding(this.view)) {
            this.transition.applyFinalState(this.view);
        }
    }
}
