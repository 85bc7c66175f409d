/*
 * Takes a ViewAnimationState, creates one AnimationBuilder from it, has PressGrowAnimation set the
 * grow and highlight targets, and appends the builder to the state's animators list.
 */
package com.google.android.apps.gmm.photo.camera.views;

import com.google.android.apps.gmm.photo.camera.views.animation.AnimationBuilder;
import com.google.android.apps.gmm.photo.camera.views.animation.AnimationCallback;
import com.google.android.apps.gmm.photo.camera.views.animation.ViewAnimationState;

/**
 * Adds the press animation to a ViewAnimationState.
 */
final class PressAnimationSetup implements AnimationCallback {
  private final RecordButton button;

  PressAnimationSetup(RecordButton button) {
    this.button = button;
  }

  @Override
  public final void accept(Object argument) {
    RecordButton button = this.button;
    // The argument must be a ViewAnimationState; otherwise the cast throws a ClassCastException
    // before any builder is created.
    ViewAnimationState viewAnimationState = (ViewAnimationState) argument;
    AnimationBuilder animationBuilder = new AnimationBuilder(viewAnimationState);
    new PressGrowAnimation(button).accept(animationBuilder);
    viewAnimationState.animators.add(animationBuilder);
  }
}
