/*
 * Takes a ViewAnimationState, creates one AnimationBuilder from it, lets HideFadeOutAnimation fill
 * in the scale reset and the fade to alpha 0, then appends the builder to the state's animators
 * list.
 */
package com.google.android.apps.gmm.photo.camera.views;

import com.google.android.apps.gmm.photo.camera.views.animation.AnimationBuilder;
import com.google.android.apps.gmm.photo.camera.views.animation.AnimationCallback;
import com.google.android.apps.gmm.photo.camera.views.animation.ViewAnimationState;

/**
 * Adds the hide animation to a ViewAnimationState.
 */
final class HideAnimationSetup implements AnimationCallback {
  private final RecordButton button;

  HideAnimationSetup(RecordButton button) {
    this.button = button;
  }

  @Override
  public final void accept(Object argument) {
    RecordButton button = this.button;
    ViewAnimationState viewAnimationState = (ViewAnimationState) argument;
    AnimationBuilder animationBuilder = new AnimationBuilder(viewAnimationState);
    // The builder is configured before it is added, so the list only receives filled-in builders.
    new HideFadeOutAnimation(button).accept(animationBuilder);
    viewAnimationState.animators.add(animationBuilder);
  }
}
