/*
 * Builds the fade-in, slide-up entrance animation for successive cards. Each call returns one
 * animation and then advances the shared delay and duration counters, so later cards start later
 * and run longer. Instances keep this state between calls, so the order of calls sets each card's
 * timing.
 */
package com.google.android.apps.gmm.iamhere.superblue;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.views.animation.AnimationBuilder;
import com.google.android.apps.gmm.base.views.animation.ViewAnimation;

import java.math.RoundingMode;

final class CardStyleFactory {
    private int startX = 150;
    private int startY = 350;

    public com.google.android.libraries.curvular.f.m createStyledShape() {
        AnimationBuilder animationBuilder = new AnimationBuilder();
        animationBuilder.startAlpha = 0.0f;
        animationBuilder.endAlpha = 1.0f;
        // Packed dimension: whole values as (value << 8) | 1, others as (round(value * 128) << 8) | 0x11
        animationBuilder.startTranslationY = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(50.0d)
                ? (com.google.common.o.a_2.a(6400.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801);
        // Ends at zero, which the same packing rule gives as 1, so the card comes to rest at its
        // laid-out position.
        animationBuilder.endTranslationY = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0d)
                ? (com.google.common.o.a_2.a(0.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
        // startX is used as the start delay and startY as the duration: the first call gives 150
        // and 350, and the third gives 184 and 384.
        animationBuilder.startDelay = this.startX;
        animationBuilder.duration = this.startY;
        animationBuilder.interpolator = MotionInterpolators.DECELERATE_INTERPOLATOR;
        com.google.android.libraries.curvular.f.m fromAnimation = ViewAnimation.fromAnimation(new ViewAnimation(animationBuilder));
        // Each following card animates a little later than the previous one.
        this.startX += 17;
        this.startY += 17;
        return fromAnimation;
    }
}
