/*
 * Configures a builder to scale the view back to 1 on both axes and fade alpha to 0 over a 300
 * duration with the button's standard interpolator; HideAnimationSetup is its caller.
 */
package com.google.android.apps.gmm.photo.camera.views;

import com.google.android.apps.gmm.photo.camera.views.animation.AnimationBuilder;
import com.google.android.apps.gmm.photo.camera.views.animation.AnimationCallback;

/**
 * Resets button scale and fades it out.
 */
final class HideFadeOutAnimation implements AnimationCallback {
  private final RecordButton button;

  HideFadeOutAnimation(RecordButton button) {
    this.button = button;
  }

  @Override
  public final void accept(Object argument) {
    RecordButton button = this.button;
    AnimationBuilder animationBuilder = (AnimationBuilder) argument;
    animationBuilder.animatorSet.setDuration(300);
    animationBuilder.animatorSet.setInterpolator(button.standardInterpolator);
    // The three property targets are chained on one builder, so they share its duration and
    // interpolator.
    animationBuilder
        .addFloatAnimation("scaleX", 1f)
        .addFloatAnimation("scaleY", 1f)
        .addFloatAnimation("alpha",
            0f);
  }
}
