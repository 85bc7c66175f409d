/*
 * Starts and stops the owning ExploreLoadingLayout's PulseAnimator as a view enters and leaves a
 * window. On attach it hooks the fade animators and a global layout listener to that view and
 * starts the set; on detach it undoes those steps. The enabled flag gates both paths, so a
 * repeated attach or detach does nothing.
 */
package com.google.android.apps.gmm.explore.library.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.apps.gmm.base.animation2.PulseAlphaListener;
import com.google.android.apps.gmm.base.animation2.PulseAnimator;
import com.google.android.apps.gmm.base.animation2.PulseVisibilityListener;

final class LoadingAnimationListener implements View.OnAttachStateChangeListener {

    private final ExploreLoadingLayout owner;

    LoadingAnimationListener(ExploreLoadingLayout owner) {
        this.owner = owner;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        PulseAnimator pulseAnimator = owner.animator;
        // Keeps a second attach without a detach from adding duplicate update and layout
        // listeners.
        if (!pulseAnimator.enabled) {
            pulseAnimator.enabled = true;
            pulseAnimator.paused = false;
            pulseAnimator.fadeInAnimator.addUpdateListener(new PulseAlphaListener(pulseAnimator, view));
            pulseAnimator.fadeOutAnimator.addUpdateListener(new PulseAlphaListener(pulseAnimator, view));
            PulseVisibilityListener layoutListener = new PulseVisibilityListener(pulseAnimator, view);
            view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            // Stored so the detach path removes this same instance from the view tree observer.
            pulseAnimator.layoutListener = layoutListener;
            pulseAnimator.animatorSet.start();
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        PulseAnimator pulseAnimator = this.owner.animator;
        if (pulseAnimator.enabled) {
            ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = pulseAnimator.layoutListener;
            if (onGlobalLayoutListener != null) {
                ViewTreeObserver observer = view.getViewTreeObserver();
                observer.removeOnGlobalLayoutListener(onGlobalLayoutListener);
            }
            pulseAnimator.layoutListener = null;
            pulseAnimator.enabled = false;
            pulseAnimator.paused = false;
            pulseAnimator.animatorSet.cancel();
            // Removes every update listener on both animators, including any added elsewhere, not
            // only the PulseAlphaListener instances from attach.
            pulseAnimator.fadeInAnimator.removeAllUpdateListeners();
            pulseAnimator.fadeOutAnimator.removeAllUpdateListeners();
        }
    }
}
