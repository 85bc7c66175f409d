/*
 * Alpha-only fade used by the FabSpecs fade fields. Fading out goes to half alpha over 167 ms
 * after a 2000 ms delay; fading in returns to full alpha over 250 ms with no delay. It animates
 * even when the binding changed, and FadeListener fixes the final alpha.
 */
package com.google.android.apps.gmm.base.layouts.fab;

import android.view.View;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.libraries.curvular.ViewVisibilityListener;

final class FadeTransition implements ViewVisibilityListener {
    private final boolean shouldFadeOut;

    FadeTransition(boolean isFadeOut) {
        this.shouldFadeOut = isFadeOut;
    }

    @Override
    public final void onViewChanged(View view, boolean bindingChanged) {
        float targetAlpha;
        int animDuration;
        int startDelay;
        if (!this.shouldFadeOut) {
            targetAlpha = 1.0f;
        } else {
            targetAlpha = 0.5f;
        }
        if (!this.shouldFadeOut) {
            animDuration = 250;
        } else {
            animDuration = 167;
        }
        if (!this.shouldFadeOut) {
            startDelay = 0;
        } else {
            startDelay = 2000;
        }
        // The delay is set on every run, including 0, because view.animate() returns the view's
        // one animator, which keeps a delay set earlier.
        view.animate().alpha(targetAlpha).setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR).setDuration((long) animDuration).setStartDelay((long) startDelay).setListener(new FadeListener(view, targetAlpha)).start();
    }
}
