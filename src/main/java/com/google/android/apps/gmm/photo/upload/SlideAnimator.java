/*
 * Animates a view back to zero translation using the duration and delay held by a
 * SlideInAnimation. The view is made visible as the animation starts, and the bound view model's
 * onAnimationEnd is called when it ends.
 */
package com.google.android.apps.gmm.photo.upload;

import android.view.View;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.libraries.curvular.an;
import com.google.android.libraries.curvular.di;

final class SlideAnimator implements an {
    private final SlideInAnimation animation;

    SlideAnimator(SlideInAnimation animation) {
        this.animation = animation;
    }

    @Override
    public final void a(View view, di viewModel) {
        // Translating to 0,0 undoes whatever offset the view had when this runs.
        view.animate()
                .setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR)
                .setDuration(animation.duration)
                .setStartDelay(animation.startDelay)
                .withStartAction(() -> SlideInAnimation.makeVisible(view))
                .withEndAction(() -> SlideInAnimation.runEndAction(viewModel))
                .translationX(0.0f)
                .translationY(0.0f)
                .start();
    }
}
