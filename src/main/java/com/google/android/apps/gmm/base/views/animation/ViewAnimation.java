/*
 * Immutable description of a view animation: start and end translation, scale, alpha and rotation,
 * plus duration, delay and interpolator. fromAnimation and fromAnimationFactory bind it to
 * ViewPropertyKey.ANIMATION through one shared ViewAnimationBinder. That binder hands the actual
 * animating to an AnimationPreDrawListener. DEFAULT doubles as a reset marker, which the binder
 * detects by identity, not with equals.
 */
package com.google.android.apps.gmm.base.views.animation;

import android.animation.TimeInterpolator;
import android.view.ViewTreeObserver;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.libraries.curvular.br;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.ec;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.y;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.common.a.ba;

import java.util.Arrays;

public class ViewAnimation {
    /**
     * Built from a fresh AnimationBuilder. Binding it, or null, resets the view instead of
     * animating it.
     */
    public static final ViewAnimation DEFAULT;
    /**
     * Key under which a view's pending pre-draw listener is kept in its state, so a new binding
     * can remove the old listener before adding its own.
     */
    public static final br<ViewTreeObserver.OnPreDrawListener> preDrawListenerKey;
    private static final ec animationBinder;
    public final aw startTranslationX;
    public final aw endTranslationX;
    public final aw startTranslationY;
    public final aw endTranslationY;
    public final float startScale;
    public final float endScale;
    public final float startAlpha;
    public final float endAlpha;
    public final float startRotation;
    public final float endRotation;
    public final TimeInterpolator interpolator;
    private final boolean disabled;
    public final int duration;
    public final int startDelay;

    static {
        // DEFAULT must exist before the binder is built, because the binder's constructor receives
        // it.
        DEFAULT = new ViewAnimation();
        preDrawListenerKey = new br<>();
        animationBinder = new ViewAnimationBinder(DEFAULT);
    }

    /**
     * A null animation is accepted and makes the binder reset the view to DEFAULT's start values.
     */
    public static <T extends di> ac<T> fromAnimation(@f.a.a_2 ViewAnimation animation) {
        return cm.a(ViewPropertyKey.ANIMATION, animation, animationBinder);
    }

    /**
     * Same key and binder as fromAnimation, but the animation comes from animationFactory instead
     * of a fixed value.
     */
    public static <T extends di> ac<T> fromAnimationFactory(ad<T, ViewAnimation> animationFactory) {
        return new y<>(ViewPropertyKey.ANIMATION, animationFactory, animationBinder);
    }

    public ViewAnimation() {
        this(new AnimationBuilder());
    }

    public ViewAnimation(AnimationBuilder builder) {
        this.startTranslationX = builder.startTranslationX;
        this.endTranslationX = builder.endTranslationX;
        this.startTranslationY = builder.startTranslationY;
        this.endTranslationY = builder.endTranslationY;
        this.startScale = builder.startScale;
        this.endScale = builder.endScale;
        this.startAlpha = builder.startAlpha;
        this.endAlpha = builder.endAlpha;
        // Both rotations are fixed at 0 and the builder has no rotation fields, so the rotation
        // steps in the listener and binder always set 0.
        this.startRotation = 0.0f;
        this.endRotation = 0.0f;
        this.interpolator = builder.interpolator;
        this.duration = builder.duration;
        this.startDelay = builder.startDelay;
        this.disabled = false;
    }

    @Override
    public final boolean equals(@f.a.a_2 Object o) {
        boolean z = false;
        if (o instanceof ViewAnimation) {
            ViewAnimation other = (ViewAnimation) o;
            // An equal but separate instance still differs from DEFAULT for the binder, which
            // compares with ==. Such an instance is animated, not reset.
            if (this.startTranslationX.equals(other.startTranslationX) && this.endTranslationX.equals(other.endTranslationX) && this.startTranslationY.equals(other.startTranslationY) && this.endTranslationY.equals(other.endTranslationY) && this.startScale == other.startScale && this.endScale == other.endScale && this.startAlpha == other.startAlpha && this.endAlpha == other.endAlpha && ba.a(this.interpolator, other.interpolator) && this.duration == other.duration && this.startDelay == other.startDelay) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.startTranslationX, this.endTranslationX, this.startTranslationY, this.endTranslationY, Float.valueOf(this.startScale), Float.valueOf(this.endScale), Float.valueOf(this.startAlpha), Float.valueOf(this.endAlpha), Float.valueOf(this.startRotation), Float.valueOf(this.endRotation), this.interpolator, Integer.valueOf(this.duration), Integer.valueOf(this.startDelay), Boolean.valueOf(false)});
    }
}
