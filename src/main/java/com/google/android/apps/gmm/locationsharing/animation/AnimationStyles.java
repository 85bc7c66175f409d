/*
 * Integer codes for the style argument of RenderableAnimation methods. RenderableAnimator compares
 * incoming styles against them to pick interpolators.
 */
package com.google.android.apps.gmm.locationsharing.animation;

public final class AnimationStyles {
    public static final int STYLE_INSTANT;
    public static final int STYLE_EASE;
    public static final int STYLE_LINEAR;
    public static final int STYLE_BOUNCE;

    static {
        STYLE_INSTANT = 1;
        STYLE_EASE = 2;
        STYLE_LINEAR = 3;
        STYLE_BOUNCE = 4;
        int[] values = {1, 2, 3, 4};
    }
}
