/*
 * Sets the button's animatorListener on a ViewAnimationState, then adds two builders created from
 * it: PulseAnimation's slow growth to 2.5 over 10000, followed by FadeInAnimation's alpha rise to
 * 1 over 1000.
 */
package com.google.android.apps.gmm.photo.camera.views;

import com.google.android.apps.gmm.photo.camera.views.animation.AnimationBuilder;
import com.google.android.apps.gmm.photo.camera.views.animation.AnimationCallback;
import com.google.android.apps.gmm.photo.camera.views.animation.ViewAnimationState;

/**
 * Adds the release animations to a ViewAnimationState and sets the button's animator listener.
 */
final class ReleaseAnimationSetup implements AnimationCallback {
  private final RecordButton button;

  ReleaseAnimationSetup(RecordButton button) {
    this.button = button;
  }

  @Override
  public final void accept(Object argument) {
    RecordButton button = this.button;
    ViewAnimationState viewAnimationState = (ViewAnimationState) argument;
    // Of the setup callbacks here, only this one assigns the listener, and it replaces any
    // listener the state already held.
    viewAnimationState.listener = button.animatorListener;
    AnimationBuilder pulseBuilder = new AnimationBuilder(viewAnimationState);
    new PulseAnimation(button).accept(pulseBuilder);
    viewAnimationState.animators.add(pulseBuilder);
    AnimationBuilder fadeInBuilder = new AnimationBuilder(viewAnimationState);
    new FadeInAnimation(button).accept(fadeInBuilder);
    viewAnimationState.animators.add(fadeInBuilder);
  }
}
