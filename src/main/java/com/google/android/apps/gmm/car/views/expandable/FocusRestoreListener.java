/*
 * When a fade-out ends, moves focus to the view fading in if the fading view held focus and the
 * target can take focus.
 */
package com.google.android.apps.gmm.car.views.expandable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class FocusRestoreListener extends AnimatorListenerAdapter {
    /**
     * The view that receives focus, which is the fade-in view in createAnimatorSet.
     */
    private final View target;

    private final View focusView;

    FocusRestoreListener(View target, View focusView) {
        this.target = target;
        this.focusView = focusView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if(this.target.hasFocusable() && this.focusView.hasFocus()) {
            this.target.requestFocus();
        }
    }
}
