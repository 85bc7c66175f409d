/*
 * One-shot pre-draw hook that sets a view to a ViewAnimation's start values and then animates it
 * to the end values with ViewPropertyAnimator. ViewAnimationBinder creates it, registers it on the
 * view's ViewTreeObserver and records it in the view state under ViewAnimation.preDrawListenerKey.
 */
package com.google.android.apps.gmm.base.views.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;

import com.google.android.libraries.curvular.cy;

final class AnimationPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final ViewAnimation animation;
    private final cy state;
    private final View view;

    AnimationPreDrawListener(View view, cy state, ViewAnimation animation) {
        this.view = view;
        this.state = state;
        this.animation = animation;
    }

    @Override
    public final boolean onPreDraw() {
        boolean z = true;
        // Unregistering first makes this run only once. Passing null under preDrawListenerKey
        // matches what the binder does when it drops a listener.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        this.state.a(ViewAnimation.preDrawListenerKey, null);
        // Start values are applied just before the frame is drawn, so the view never shows its old
        // values first. For example, startAlpha 0, endAlpha 1 and duration 300 fade the view in
        // over 300 ms after startDelay.
        this.view.setTranslationX(this.animation.startTranslationX.a(this.view.getContext()));
        this.view.setTranslationY(this.animation.startTranslationY.a(this.view.getContext()));
        this.view.setScaleX(this.animation.startScale);
        this.view.setScaleY(this.animation.startScale);
        this.view.setAlpha(this.animation.startAlpha);
        View view = this.view;
        float f = this.animation.startRotation;
        // Rotation is mirrored for right-to-left layouts.
        if ((this.view.getContext().getResources().getConfiguration().screenLayout & 192) == 128) {
            z = false;
        }
        view.setRotation(z ? f : -f);
        ViewPropertyAnimator interpolator = this.view.animate().translationX(this.animation.endTranslationX.a(this.view.getContext())).translationY(this.animation.endTranslationY.a(this.view.getContext())).scaleX(this.animation.endScale).scaleY(this.animation.endScale).alpha(this.animation.endAlpha);
        // z is only ever cleared, so this repeat check gives the same answer as the first.
        if ((this.view.getContext().getResources().getConfiguration().screenLayout & 192) == 128) {
            z = false;
        }
        interpolator.rotation(z ? this.animation.endRotation : -this.animation.endRotation).setDuration((long) this.animation.duration).setInterpolator(this.animation.interpolator).setStartDelay((long) this.animation.startDelay).start();
        // Returning true lets the current draw pass go ahead.
        return true;
    }
}
