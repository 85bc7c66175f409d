/*
 * Mutable holder of animation settings that ViewAnimation's builder constructor copies field by
 * field into an immutable instance. Its defaults are no interpolator, no delay, no duration, scale
 * and alpha of 1, and identical start and end translations, so the default start and end states
 * look the same.
 */
package com.google.android.apps.gmm.base.views.animation;

import android.animation.TimeInterpolator;

import com.google.android.libraries.curvular.drawable.aw;

import java.math.RoundingMode;

public class AnimationBuilder {
    public TimeInterpolator interpolator = null;
    public int startDelay = 0;
    // Translations default to a zero-length curvular dimension.
    public final aw startTranslationX = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    /**
     * The X translations are final and can't be replaced on a builder; only the two Y translations
     * can be reassigned.
     */
    public final aw endTranslationX = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    public aw startTranslationY = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    public aw endTranslationY = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    public float startScale = 1.0f;
    public float endScale = 1.0f;
    public float startAlpha = 1.0f;
    public float endAlpha = 1.0f;
    /**
     * Copied unchanged into ViewAnimation and later passed to ViewPropertyAnimator.setDuration as
     * milliseconds.
     */
    public int duration = 0;
}
