/*
 * Animates a view's alpha and scale together toward fixed targets, or jumps straight to them when
 * the binding itself changed. FadeScaleListener applies the same final state when an animation
 * ends, so both paths finish with the same visibility, alpha and scale.
 */
package com.google.android.apps.gmm.base.layouts.fab;

import android.view.View;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.libraries.curvular.ViewVisibilityListener;

final class FadeScaleTransition implements ViewVisibilityListener {
    private final boolean isVisible;
    private final float targetAlpha;
    private final float targetScale;
    private final int animDuration;

    FadeScaleTransition(boolean fadeScaleVisible, float alpha, float scale, int duration) {
        this.isVisible = fadeScaleVisible;
        this.targetAlpha = alpha;
        this.targetScale = scale;
        this.animDuration = duration;
    }

    @Override
    public final void onViewChanged(View view, boolean bindingChanged) {
        if (!bindingChanged) {
            // One scale target drives both axes; each run gets its own listener bound to this
            // view.
            view.animate().alpha(this.targetAlpha).scaleX(this.targetScale).scaleY(this.targetScale).setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR).setDuration((long) this.animDuration).setListener(new FadeScaleListener(this, view)).start();
            return;
        }
        applyFinalState(view);
    }

    /**
     * Visibility is 0 (VISIBLE) when isVisible holds, else 8 (GONE). A hide transition from
     * FabSpecs leaves the view gone at alpha 0 and scale 0.5.
     */
    final void applyFinalState(View fabView) {
        int fabVisibility;
        if (this.isVisible) {
            fabVisibility = 0;
        } else {
            fabVisibility = 8;
        }
        fabView.setVisibility(fabVisibility);
        fabView.setAlpha(this.targetAlpha);
        fabView.setScaleX(this.targetScale);
        fabView.setScaleY(this.targetScale);
    }
}
