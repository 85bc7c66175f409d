/*
 * Animator listener holding a LogoView whose onAnimationEnd override is empty, so the end of an
 * animation triggers no action.
 */
package com.google.android.libraries.gsa.logoview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class AnimationEndListener extends AnimatorListenerAdapter {

    private final LogoView view;

    AnimationEndListener(LogoView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }
}
