/*
 * Animator listener for SlideTransition: it makes the view visible at start and applies the
 * slide's final state at end, skipping both when the view has no curvular view model.
 */
package com.google.android.apps.gmm.base.layouts.fab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class SlideListener extends AnimatorListenerAdapter {
    private final SlideTransition transition;
    private final View view;

    SlideListener(SlideTransition slideTransition, View view) {
        this.transition = slideTransition;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (FabSpecs.hasCurvularBinding(this.view)) {
            // Made visible before moving, so a view that is gone can be seen sliding in.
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
