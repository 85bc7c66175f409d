/*
 * Holds the optional visibility listeners for a card's primary and secondary actions and provides
 * a pulse animation that can serve as such a listener. Both action slots start null and are
 * public, so callers set them directly; the getters return whatever is stored.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.google.android.apps.gmm.personalplaces.planning.viewmodel.CardActions;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class PulseAnimationState implements CardActions {
    /** Pulses the view it is applied to. */
    public static final ViewVisibilityListener defaultIcon = PulseAnimationState::pulse;

    @Nullable
    public ViewVisibilityListener primaryIcon = null;

    @Nullable
    public ViewVisibilityListener secondaryIcon = null;

    @Inject
    public PulseAnimationState() {}

    @Override
    @Nullable
    public final ViewVisibilityListener getPrimaryAction()  { return primaryIcon; }

    @Override
    @Nullable
    public final ViewVisibilityListener getSecondaryAction() { return secondaryIcon; }

    /** Briefly scales the view up and then back to its normal size. */
    static void pulse(View view) {
        AnimatorSet shrink = new AnimatorSet();
        AnimatorSet grow = new AnimatorSet();
        // Each of the four animators runs for 150 ms, so the whole pulse lasts 300 ms: 150 going
        // up and 150 coming down.
        int duration = 150;
        AnimatorSet set = new AnimatorSet();
        String growXProperty = "scaleX";
        float[] growXValues = new float[]{1.0f, 1.2f};
        // ObjectAnimator drives the view's scaleX by property name; going from 1.0 to 1.2 makes
        // the view a fifth larger.
        ObjectAnimator onto = ObjectAnimator.ofFloat(view, growXProperty, growXValues).setDuration(duration);

        String growYProperty = "scaleY";
        float[] growYValues = new float[]{1.0f, 1.2f};
        set.playTogether(onto, ObjectAnimator.ofFloat(view, growYProperty, growYValues).setDuration(duration));
        String shrinkXProperty = "scaleX";
        float[] shrinkXValues = new float[]{1.2f, 1.0f};
        ObjectAnimator shrinkX = ObjectAnimator.ofFloat(view, shrinkXProperty, shrinkXValues).setDuration(duration);
        String shrinkYProperty = "scaleY";
        float[] shrinkYValues = new float[]{1.2f, 1.0f};
        shrink.playTogether(shrinkX, ObjectAnimator.ofFloat(view, shrinkYProperty, shrinkYValues).setDuration(duration));
        // Despite its name, grow is the outer sequence: the scale-up set runs first, then shrink
        // brings both axes back from 1.2 to 1.0.
        grow.playSequentially(set, shrink);
        grow.start();
    }
}
