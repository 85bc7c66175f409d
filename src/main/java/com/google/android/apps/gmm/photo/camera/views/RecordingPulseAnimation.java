/*
 * Configures a builder to scale the view to 2.5 on both axes over a 3000 duration with the
 * button's OscillatingInterpolator.
 */
package com.google.android.apps.gmm.photo.camera.views;

import com.google.android.apps.gmm.photo.camera.views.animation.AnimationBuilder;
import com.google.android.apps.gmm.photo.camera.views.animation.AnimationCallback;

/**
 * Grows button with an oscillating scale.
 */
final class RecordingPulseAnimation implements AnimationCallback {
  private final RecordButton button;

  RecordingPulseAnimation(RecordButton button) {
    this.button = button;
  }

  @Override
  public final void accept(Object argument) {
    RecordButton button = this.button;
    AnimationBuilder animationBuilder = (AnimationBuilder) argument;
    animationBuilder.animatorSet.setDuration(3000);
    // At time 0.05 the interpolator returns 1 + 0.01^0.4 ≈ 1.16, so the scale briefly overshoots
    // 2.5 before settling there.
    animationBuilder.animatorSet.setInterpolator(button.oscillatingInterpolator);
    animationBuilder
        .addFloatAnimation("scaleX", 2.5f)
        .addFloatAnimation("scaleY", 2.5f);
  }
}
