/*
 * A transition that slides a view out downward. Both capture hooks record the view's height and
 * translationY under slideout keys. createAnimator then animates translationY from 0 to the
 * recorded start-state height.
 */
package com.google.android.apps.gmm.locationsharing.ui.createshares;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.transition.Transition;
import android.support.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import javax.annotation.Nullable;

final class SlideOutTransition extends Transition {
    /**
     * Used by both a and b, so start and end maps carry the same keys. translationY is recorded,
     * but createAnimator reads only height.
     */
    private static void recordSlideValues(TransitionValues transitionValues) {
        Map<String, Object> map = transitionValues.values;
        View view = transitionValues.view;
        map.put("slideout:height", Integer.valueOf(view.getHeight()));
        transitionValues.values.put("slideout:translationY", Float.valueOf(view.getTranslationY()));
    }

    @Override
    public final void a(TransitionValues transitionValues) {
        recordSlideValues(transitionValues);
    }

    @Override
    public final void b(TransitionValues transitionValues) {
        recordSlideValues(transitionValues);
    }

    @Override
    @Nullable
    public final Animator createAnimator(ViewGroup sceneRoot, @Nullable TransitionValues startValues, @Nullable TransitionValues endValues) {
        Animator animator = null;
        // When either state is missing, null is returned and no animation runs for that view.
        if (!(startValues == null || endValues == null)) {
            View view = startValues.view;
            float[] translations = new float[2];
            translations[0] = 0.0f;
            Object height = startValues.values.get("slideout:height");
            if (height == null) {
                throw new NullPointerException();
            }
            // The end offset is the start-state height. For example, a view 300 px tall moves from
            // translationY 0 to 300, ending one full height below where it was laid out.
            translations[1] = ((Integer) height).intValue();
            animator = ObjectAnimator.ofFloat(view, "translationY", translations);
        }
        return animator;
    }
}
