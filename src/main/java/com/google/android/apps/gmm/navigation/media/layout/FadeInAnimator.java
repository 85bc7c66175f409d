/*
 * Plays a one-second alpha fade on the given view, from fully transparent to opaque.
 */
package com.google.android.apps.gmm.navigation.media.layout;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.libraries.curvular.c_2;

/**
 * Fades a view in from transparent to opaque.
 */
final class FadeInAnimator implements c_2 {
  /**
   * Starts the fade-in animation.
   */
  @Override
  public final void a(View view, boolean isVisible) {
    // Animates the view's alpha property by name, starting from 0 so the view begins hidden.
    ObjectAnimator fadingAnim = ObjectAnimator.ofPropertyValuesHolder(
        view,
        PropertyValuesHolder.ofFloat("alpha", 0, 1));
    fadingAnim.setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR);
    fadingAnim.setDuration(1000);
    // Each call builds and starts a new animator.
    fadingAnim.start();
  }
}
