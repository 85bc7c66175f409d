/*
 * Sets the view's alpha to the fade target when the animation ends, so the view is left at exactly
 * that value.
 */
package com.google.android.apps.gmm.base.layouts.fab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class FadeListener extends AnimatorListenerAdapter {
    private final float targetAlpha;
    private final View view;

    FadeListener(View view, float alpha) {
        this.view = view;
        this.targetAlpha = alpha;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.view.setAlpha(this.targetAlpha);
    }

    /**
     * Nothing is needed at start; the alpha is only fixed at the end.
     */
    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
