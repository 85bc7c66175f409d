/*
 * Configures a builder to grow the view to 2.5 times on both axes over a 10000 duration, using the
 * button's pulseInterpolator rather than the standard one; ReleaseAnimationSetup adds it.
 */
package com.google.android.apps.gmm.photo.camera.views;

import com.google.android.apps.gmm.photo.camera.views.animation.AnimationBuilder;
import com.google.android.apps.gmm.photo.camera.views.animation.AnimationCallback;

/**
 * Makes button grow slowly.
 */
final class PulseAnimation implements AnimationCallback {
  private final RecordButton button;

  PulseAnimation(RecordButton button) {
    this.button = button;
  }

  @Override
  public final void accept(Object argument) {
    RecordButton button = this.button;
    AnimationBuilder animationBuilder = (AnimationBuilder) argument;
    // 10000 is ten times the press and fade-in duration, so the growth is slow.
    animationBuilder.animatorSet.setDuration(10000);
    animationBuilder.animatorSet.setInterpolator(button.pulseInterpolator);
    animationBuilder
        .addFloatAnimation("scaleX", 2.5f)
        .addFloatAnimation("scaleY", 2.5f);
  }
}
