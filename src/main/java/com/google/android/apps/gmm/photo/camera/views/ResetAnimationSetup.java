/*
 * Takes a ViewAnimationState, creates one AnimationBuilder from it, lets ResetFillAnimation return
 * scale to 1 and fill alpha to 0.25, and appends the builder to the state's animators list.
 */
package com.google.android.apps.gmm.photo.camera.views;

import com.google.android.apps.gmm.photo.camera.views.animation.AnimationBuilder;
import com.google.android.apps.gmm.photo.camera.views.animation.AnimationCallback;
import com.google.android.apps.gmm.photo.camera.views.animation.ViewAnimationState;

/**
 * Adds the reset animation to a ViewAnimationState.
 */
final class ResetAnimationSetup implements AnimationCallback {
  private final RecordButton button;

  ResetAnimationSetup(RecordButton button) {
    this.button = button;
  }

  @Override
  public final void accept(Object argument) {
    RecordButton button = this.button;
    // Any argument other than a ViewAnimationState fails this cast.
    ViewAnimationState viewAnimationState = (ViewAnimationState) argument;
    AnimationBuilder animationBuilder = new AnimationBuilder(viewAnimationState);
    new ResetFillAnimation(button).accept(animationBuilder);
    viewAnimationState.animators.add(animationBuilder);
  }
}
