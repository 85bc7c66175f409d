/*
 * Configures a builder to bring the button's alpha to 1 over a 1000 duration with the button's
 * standard interpolator; ReleaseAnimationSetup pairs it with the slow pulse.
 */
package com.google.android.apps.gmm.photo.camera.views;

import com.google.android.apps.gmm.photo.camera.views.animation.AnimationBuilder;
import com.google.android.apps.gmm.photo.camera.views.animation.AnimationCallback;

/**
 * Fades button in.
 */
final class FadeInAnimation implements AnimationCallback {
  private final RecordButton button;

  FadeInAnimation(RecordButton button) {
    this.button = button;
  }

  @Override
  public final void accept(Object argument) {
    RecordButton button = this.button;
    // The argument must be an AnimationBuilder; any other type fails this cast with a
    // ClassCastException.
    AnimationBuilder animationBuilder = (AnimationBuilder) argument;
    animationBuilder.animatorSet.setDuration(1000);
    animationBuilder.animatorSet.setInterpolator(button.standardInterpolator);
    animationBuilder.addFloatAnimation(
            "alpha",
            1f);
  }
}
