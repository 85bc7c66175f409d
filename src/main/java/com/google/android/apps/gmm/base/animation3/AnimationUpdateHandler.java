/*
 * Forwards each frame update of a controller's ValueAnimator to updateAnimatedValue, which reads
 * the new integer and passes any change on to the sheet listener.
 */
package com.google.android.apps.gmm.base.animation3;

import android.animation.ValueAnimator;

final class AnimationUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    private final ValueAnimationController controller;

    AnimationUpdateHandler(ValueAnimationController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        controller.updateAnimatedValue();
    }
}
