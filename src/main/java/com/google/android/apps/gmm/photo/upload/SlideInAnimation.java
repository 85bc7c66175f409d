/*
 * Base for layouts whose content, supplied by subclasses through buildContent(), is wrapped with
 * animations driven by an AnimationTarget view model. a() builds three animation specs: a slide-in
 * driven by SlideAnimator, a reset to zero offset, and a hide. It passes them to cm.a together
 * with the model's hidden and shown flags. SlideAnimator reads duration and startDelay from this
 * object, makes the view visible on start and calls onAnimationEnd on the model when it finishes.
 */
package com.google.android.apps.gmm.photo.upload;

import android.view.View;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.libraries.curvular.ak;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.common.c.cr;
import com.google.common.c.hd;

import java.lang.reflect.Array;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class SlideInAnimation<T extends AnimationTarget>
        extends bs<T> {
    /**
     * Read by SlideAnimator as the slide-in's duration.
     */
    public final int duration;
    private final SlideDirection direction;
    /**
     * Read by SlideAnimator as the delay before the slide-in starts.
     */
    public final long startDelay;

    protected abstract h_2 buildContent();

    public SlideInAnimation(SlideDirection direction, long startDelay, int duration,
            Object... additionalDependencies) {
        // Direction, delay and duration come first in the array given to the superclass, ahead of
        // any additionalDependencies.
        super(combine(direction, Long.valueOf(startDelay), Integer.valueOf(duration),
                additionalDependencies));
        this.direction = direction;
        this.startDelay = startDelay;
        this.duration = duration;
    }

    /**
     * Builds one Object[] from the three fixed dependencies and the rest, in that order. If cr.a
     * does not return a Collection, its iterator and a new ArrayList go to hd.a before the array
     * is made.
     */
    private static Object[] combine(Object dep0, Object dep1, Object dep2, Object[] rest) {
        Iterable combined = cr.a(Arrays.asList(new Object[] { dep0, dep1, dep2 }),
                Arrays.asList(rest));
        Object[] target = (Object[]) Array.newInstance(Object.class, 0);
        Collection collection;
        if (combined instanceof Collection) {
            collection = (Collection) combined;
        } else {
            Iterator iterator = combined.iterator();
            collection = new ArrayList<>();
            hd.a(collection, iterator);
        }
        // A zero-length target array lets toArray allocate an Object[] of exactly the right size.
        return collection.toArray(target);
    }

    // Lazily creates the view model from the binder's type argument.
    private AnimationTarget viewModel() {
        // The model is cached in u_3, and the raw class is used when the binder's type is
        // parameterized.
        if (u_3 == null) {
            Type type = b();
            u_3 = (T) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return (AnimationTarget) u_3;
    }

    @Override
    protected final h_2 a() {
        m visibilityBinding = v.s(viewModel().isHidden());

        ak slideIn = v.a();
        slideIn.m = MotionInterpolators.STANDARD_INTERPOLATOR;
        // The direction's offsets are negated here; for BELOW, which is (0, -1), o becomes 0 and q
        // becomes 1.
        slideIn.o = -this.direction.offsetX;
        slideIn.n = null;
        slideIn.q = -this.direction.offsetY;
        slideIn.p = null;
        Integer zero = 0;
        slideIn.b = zero;
        Long noDelay = 0L;
        slideIn.k = noDelay;
        // b and k are 0 on this spec, while SlideAnimator applies this instance's own duration and
        // startDelay.
        slideIn.c = new SlideAnimator(this);
        ac slideInAnimation = cm.a(com.google.android.libraries.curvular.b_2.ANIMATE,
                slideIn, com.google.android.libraries.curvular.a_2.e);

        ak reset = v.a();
        reset.m = MotionInterpolators.STANDARD_INTERPOLATOR;
        // reset sets l to 0, Android's View.VISIBLE value, and both offsets to 0.
        reset.l = zero;
        Float noOffset = reset.o = 0.0F;
        reset.n = null;
        reset.q = noOffset;
        reset.p = null;
        reset.b = zero;
        reset.k = noDelay;
        ac resetAnimation = cm.a(com.google.android.libraries.curvular.b_2.ANIMATE,
                reset, com.google.android.libraries.curvular.a_2.e);

        ak hide = v.a();
        hide.m = MotionInterpolators.STANDARD_INTERPOLATOR;
        hide.b = zero;
        hide.k = noDelay;
        // 4 is Android's View.INVISIBLE value; the same number also goes to v.ad below.
        Integer invisible = hide.l = 4;
        ac hideAnimation = cm.a(com.google.android.libraries.curvular.b_2.ANIMATE,
                hide, com.google.android.libraries.curvular.a_2.e);

        // The hidden flag is given to v.s, and then again to cm.a with the nested shown choice of
        // slide-in or reset and the hide animation. Subclass content comes last.
        return v.e(new m[] {
                visibilityBinding,
                new l(new m[] {
                    v.ad(invisible),
                    cm.a(viewModel().isHidden(),
                            cm.a(viewModel().isShown(), slideInAnimation, resetAnimation),
                            hideAnimation)
                }),
                buildContent()
        });
    }

    /**
     * Called from SlideAnimator's end action; it throws ClassCastException if the model is not an
     * AnimationTarget.
     */
    static final void runEndAction(di viewModel) {
        ((AnimationTarget) viewModel).onAnimationEnd();
    }

    /**
     * 0 is View.VISIBLE; this runs as SlideAnimator's start action.
     */
    static final void makeVisible(View view) {
        view.setVisibility(0);
    }
}
