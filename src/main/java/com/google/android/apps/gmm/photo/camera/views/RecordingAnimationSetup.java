/*
 * Adds two builders to a ViewAnimationState, each a fresh AnimationBuilder created from the same
 * state: first RecordingPulseAnimation's oscillating scale to 2.5, then QuickFadeInAnimation's
 * alpha rise to 1.
 */
package com.google.android.apps.gmm.photo.camera.views;

import com.google.android.apps.gmm.photo.camera.views.animation.AnimationBuilder;
import com.google.android.apps.gmm.photo.camera.views.animation.AnimationCallback;
import com.google.android.apps.gmm.photo.camera.views.animation.ViewAnimationState;

/**
 * Adds the recording animations to a ViewAnimationState.
 */
final class RecordingAnimationSetup implements AnimationCallback {
  private final RecordButton button;

  RecordingAnimationSetup(RecordButton button) {
    this.button = button;
  }

  @Override
  public final void accept(Object argument) {
    RecordButton button = this.button;
    ViewAnimationState viewAnimationState = (ViewAnimationState) argument;
    AnimationBuilder pulseBuilder = new AnimationBuilder(viewAnimationState);
    new RecordingPulseAnimation(button).accept(pulseBuilder);
    viewAnimationState.animators.add(pulseBuilder);
    // A second builder is used because each builder carries one duration and interpolator: 3000
    // with the oscillating curve for the pulse, and 300 with the standard curve for the fade.
    AnimationBuilder fadeInBuilder = new AnimationBuilder(viewAnimationState);
    new QuickFadeInAnimation(button).accept(fadeInBuilder);
    viewAnimationState.animators.add(fadeInBuilder);
  }
}
