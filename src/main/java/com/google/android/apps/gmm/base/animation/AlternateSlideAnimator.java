package com.google.android.apps.gmm.base.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/** Fades the view in and out in place, for pages without visuals of their own. */
final class AlternateSlideAnimator implements SlideAnimator {

  @Override
  public Animator createEnterAnimator(View animated) {
    return ObjectAnimator.ofFloat(animated, "alpha", 0f, 1f);
  }

  @Override
  public Animator createExitAnimator(View animated) {
    return ObjectAnimator.ofFloat(animated, "alpha", 1f, 0f);
  }

  @Override
  public void reset(View animated) {
    // Clears the transparency an exit animation leaves behind.
    animated.setAlpha(1f);
  }
}
