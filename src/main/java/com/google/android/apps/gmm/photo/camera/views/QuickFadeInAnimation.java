/*
 * Configures a builder to raise alpha to 1 over a 300 duration with the standard interpolator: the
 * same target as FadeInAnimation, but with 300 instead of 1000. RecordingAnimationSetup adds it.
 */
package com.google.android.apps.gmm.photo.camera.views;

import com.google.android.apps.gmm.photo.camera.views.animation.AnimationBuilder;
import com.google.android.apps.gmm.photo.camera.views.animation.AnimationCallback;

/**
 * Makes button fade in, animation is faster than FadeInAnimation.
 */
final class QuickFadeInAnimation implements AnimationCallback {
  private final RecordButton button;

  QuickFadeInAnimation(RecordButton button) {
    this.button = button;
  }

  @Override
  public final void accept(Object argument) {
    RecordButton button = this.button;
    AnimationBuilder animationBuilder = (AnimationBuilder) argument;
    animationBuilder.animatorSet.setDuration(300);
    animationBuilder.animatorSet.setInterpolator(button.standardInterpolator);
    // Only alpha is animated here, and scale is not touched.
    animationBuilder.addFloatAnimation(
            "alpha",
            1f);
  }
}
