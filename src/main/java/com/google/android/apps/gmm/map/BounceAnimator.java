/*
 * Animates a marker's style for 300 ms, timed from the first resolve call. Each call builds a
 * fresh LabelStyle2 whose rotation field follows an overshooting curve from 0 to 1. Once time runs
 * out, it writes 1 to the polyline, calls its reset, and returns that final style.
 */
package com.google.android.apps.gmm.map;

import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;

import com.google.ag.br;
import com.google.android.apps.gmm.map.camera.LabelStyle2;
import com.google.android.apps.gmm.map.camera.LabelStyleBuilder2;
import com.google.android.apps.gmm.map.camera.Polyline;
import com.google.android.apps.gmm.map.camera.StyleResolver;

final class BounceAnimator implements StyleResolver {
    private final float startScale = 0.0f;
    private final float endScale = 1.0f;
    private final long durationMillis = 300L;
    private final OvershootInterpolator interpolator = new OvershootInterpolator();
    /**
     * -1 means no frame has run yet; the first resolve call replaces it, so timing starts at the
     * first frame, not at construction.
     */
    private long startTimeMillis = -1;

    BounceAnimator() {
    }

    @Override
    public final LabelStyle2 resolve(Polyline polyline) {
        // Start on the first frame.
        if (startTimeMillis == -1) {
            startTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        }
        // Fraction of the duration elapsed. For example, 150 ms gives 0.5, which the default
        // overshoot curve maps to 1.125, so the value passes 1 before settling.
        float normTime = ((float) (AnimationUtils.currentAnimationTimeMillis() - startTimeMillis))
                / durationMillis;
        LabelStyleBuilder2 styleBuilder =
                (LabelStyleBuilder2)
                LabelStyle2.DEFAULT_INSTANCE.a(br.e, null);
        // Strictly greater: at exactly 300 ms normTime is 1.0, so the else branch runs, where the
        // interpolator also returns 1.
        if (normTime > 1.0f) {
            // Animation finished: apply the final scale and stop.
            styleBuilder.G();
            LabelStyle2 _instance = (LabelStyle2) styleBuilder.b_3;
            _instance.presenceBits |= 2;
            _instance.rotation = endScale;
            polyline.setStyle((LabelStyle2) styleBuilder.L());
            polyline.reset();
        } else {
            // Animation not complete: apply the style change.
            float delta = interpolator.getInterpolation(normTime);
            styleBuilder.G();
            LabelStyle2 _instance = (LabelStyle2) styleBuilder.b_3;
            _instance.presenceBits |= 2;
            _instance.rotation = (startScale + (delta * (endScale - startScale)));
        }
        return (LabelStyle2) styleBuilder.L();
    }
}
