/*
 * Produces a 350 ms alpha animation with the standard motion interpolator, fading from transparent
 * to opaque when built with true and from opaque to transparent when built with false.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.google.android.apps.gmm.base.components.MotionInterpolators;

final class FadeAnimationFactory implements com.google.android.libraries.curvular.j.f_2 {
  private final boolean fadeIn;

  FadeAnimationFactory(boolean fadeIn) {
    this.fadeIn = fadeIn;
  }

  @Override
  public final Animation a(Context context) {
    // Each call builds a new AlphaAnimation rather than returning a shared one.
    float fromAlpha = this.fadeIn ? 0.0f : 1.0f;
    float toAlpha = this.fadeIn ? 1.0f : 0.0f;
    AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
    alphaAnimation.setDuration(350L);
    alphaAnimation.setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR);
    return alphaAnimation;
  }
}
