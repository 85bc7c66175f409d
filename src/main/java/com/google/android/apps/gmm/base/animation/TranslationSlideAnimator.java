/*
 * Slides a view vertically by animating its translationY between zero and its own measured height.
 * Exit goes from 0 down to the height, enter comes back from the height to 0, and reset snaps the
 * view to 0.
 */
package com.google.android.apps.gmm.base.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Class responsible for creating the vertical "Slide in" and "Slide out" animations.
 */
final class TranslationSlideAnimator implements SlideAnimator {
  
  @Override
  public Animator createEnterAnimator(View animated) {
    // Before the view is measured its height is 0, so the animation does not move it.
    int size = animated.getMeasuredHeight();
    ObjectAnimator translationAnimator =
        ObjectAnimator.ofFloat(animated, "translationY", size, 0);
    return translationAnimator;
  }

  @Override
  public Animator createExitAnimator(View animated) {
    int size = animated.getMeasuredHeight();
    ObjectAnimator translationAnimator =
        ObjectAnimator.ofFloat(animated, "translationY", 0, size);
    return translationAnimator;
  }

  @Override
  public void reset(View animated) {
    animated.setTranslationY(0);
  }
}
