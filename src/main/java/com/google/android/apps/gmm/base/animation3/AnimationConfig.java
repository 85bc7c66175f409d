/*
 * Holds animation settings whose package-private constructor fills in 300 ms, 4 frames and no
 * logging params; ValueAnimationController.createConfig returns one.
 */
package com.google.android.apps.gmm.base.animation3;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

import javax.annotation.Nullable;

public final class AnimationConfig {

    public int durationMs;

    public int frameCount;

    @Nullable
    public Ue3LoggingParams eventParams;

    AnimationConfig() {
        durationMs = 300;
        frameCount = 4;
        eventParams = null;
    }
}
