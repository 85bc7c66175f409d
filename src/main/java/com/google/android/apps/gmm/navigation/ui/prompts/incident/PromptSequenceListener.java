/*
 * Listens to PromptAnimator's full slide-down and slide-up sequence. A cancelled sequence asks the
 * callback to dismiss at once. A completed sequence posts a DelayedHideRunnable on the animator's
 * handler, which dismisses the prompt after delayMillis.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.animation.Animator;

final class PromptSequenceListener implements android.animation.Animator.AnimatorListener {

  public final PromptAnimator prompt;

  PromptSequenceListener(PromptAnimator prompt) {
    this.prompt = prompt;
  }

  @Override
  public final void onAnimationCancel(Animator animator) {
    // If the animation is cancelled, dismiss immediately.
    prompt.callback.onDismiss();
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    // Dismiss the prompt after the delay.
    prompt.handler.postDelayed(new DelayedHideRunnable(this), prompt.delayMillis);
  }

  @Override
  public final void onAnimationRepeat(Animator animator) {
  }

  @Override
  public final void onAnimationStart(Animator animator) {
  }
}
