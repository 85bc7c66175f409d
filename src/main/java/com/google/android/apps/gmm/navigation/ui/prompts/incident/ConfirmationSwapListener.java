/*
 * Listens to the slide-down animation that PromptAnimator builds. When that animation ends, it
 * tells the animator's callback that the confirmation is shown. It then hides the prompt view and
 * makes the confirmation view visible, so the slide-up that follows brings in the confirmation.
 * Cancel, repeat and start events do nothing.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.animation.Animator;
import android.view.View;

final class ConfirmationSwapListener implements android.animation.Animator.AnimatorListener {

  private final PromptAnimator prompt;
  private final View promptView;
  private final View confirmationView;

  ConfirmationSwapListener(
      PromptAnimator prompt, View promptView, View confirmationView) {
    this.prompt = prompt;
    this.promptView = promptView;
    this.confirmationView = confirmationView;
  }

  @Override
  public final void onAnimationCancel(Animator animator) {
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    // Notify the prompt when a confirmation is shown.
    prompt.callback.onShown();

    // Swap the prompt for the confirmation.
    promptView.setVisibility(View.GONE);
    confirmationView.setVisibility(View.VISIBLE);
  }

  @Override
  public final void onAnimationRepeat(Animator animator) {
  }

  @Override
  public final void onAnimationStart(Animator animator) {
  }
}
