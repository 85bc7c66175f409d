/*
 * A transition that slides a view into place from below. Both capture hooks record the view's
 * height and translationY under slidein keys. createAnimator then animates translationY from the
 * recorded end-state height to 0.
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

final class SlideInTransition extends Transition {
    /**
     * Used by both a and b, so start and end maps carry the same keys. translationY is recorded,
     * but createAnimator reads only height.
     */
    private static void recordSlideValues(TransitionValues transitionValues) {
        Map<String, Object> map = transitionValues.values;
        View view = transitionValues.view;
        map.put("slidein:height", Integer.valueOf(view.getHeight()));
        transitionValues.values.put("slidein:translationY", Float.valueOf(view.getTranslationY()));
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
        // When either state is missing, for example for a view present in only one scene, null is
        // returned and no animation runs for that view.
        if (!(startValues == null || endValues == null)) {
            View view = startValues.view;
            float[] translations = new float[2];
            Object height = endValues.values.get("slidein:height");
            if (height == null) {
                throw new NullPointerException();
            }
            // The start offset is the end-state height. For example, a view 300 px tall starts at
            // translationY 300, one full height below its laid-out spot, and ends at 0.
            translations[0] = ((Integer) height).intValue();
            translations[1] = 0.0f;
            animator = ObjectAnimator.ofFloat(view, "translationY", translations);
        }
        return animator;
    }
}
