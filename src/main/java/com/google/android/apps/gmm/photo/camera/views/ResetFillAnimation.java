/*
 * Configures a builder to scale the view back to 1 and set fillAlpha to 0.25 over a 300 duration
 * with the standard interpolator, undoing PressGrowAnimation's 1.14 scale and full fill.
 */
package com.google.android.apps.gmm.photo.camera.views;

import com.google.android.apps.gmm.photo.camera.views.animation.AnimationBuilder;
import com.google.android.apps.gmm.photo.camera.views.animation.AnimationCallback;

/**
 * Animates front circle back to its normal size and fill alpha.
 */
final class ResetFillAnimation implements AnimationCallback {
  private final RecordButton button;

  ResetFillAnimation(RecordButton button) {
    this.button = button;
  }

  @Override
  public final void accept(Object argument) {
    RecordButton button = this.button;
    AnimationBuilder animationBuilder = (AnimationBuilder) argument;
    animationBuilder.animatorSet.setDuration(300);
    animationBuilder.animatorSet.setInterpolator(button.standardInterpolator);
    // Through setFillAlpha, 0.25 maps to round(63.75) = 64, the alpha FrontView starts with.
    animationBuilder
        .addFloatAnimation("scaleX", 1f)
        .addFloatAnimation("scaleY", 1f)
        .addFloatAnimation("fillAlpha", 0.25f);
  }
}
