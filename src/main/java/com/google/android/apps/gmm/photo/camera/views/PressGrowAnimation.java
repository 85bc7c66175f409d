/*
 * Configures a builder to enlarge the view to 1.14 times on both axes and raise fillAlpha to 1
 * over a 1000 duration with the standard interpolator.
 */
package com.google.android.apps.gmm.photo.camera.views;

import com.google.android.apps.gmm.photo.camera.views.animation.AnimationBuilder;
import com.google.android.apps.gmm.photo.camera.views.animation.AnimationCallback;

/**
 * Grows front circle to bigger size and highlights it.
 */
final class PressGrowAnimation implements AnimationCallback {
  private final RecordButton button;

  PressGrowAnimation(RecordButton button) {
    this.button = button;
  }

  @Override
  public final void accept(Object argument) {
    RecordButton button = this.button;
    AnimationBuilder animationBuilder = (AnimationBuilder) argument;
    animationBuilder.animatorSet.setDuration(1000);
    animationBuilder.animatorSet.setInterpolator(button.standardInterpolator);
    // fillAlpha matches FrontView.setFillAlpha; a target of 1 gives paint alpha round(1 * 255) =
    // 255, a fully opaque white fill, up from the starting 64.
    animationBuilder
        .addFloatAnimation("scaleX", 1.14f)
        .addFloatAnimation("scaleY", 1.14f)
        .addFloatAnimation("fillAlpha", 1f);
  }
}
