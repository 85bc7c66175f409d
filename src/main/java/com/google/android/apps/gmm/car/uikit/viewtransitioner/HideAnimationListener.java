/*
 * After a hide animation that was not cancelled, reports the hidden state to the holder's
 * transitioner, clears the title and makes the alpha view fully opaque again.
 */
package com.google.android.apps.gmm.car.uikit.viewtransitioner;

/** Hides views when the animation has been completed successfully. */
final class HideAnimationListener extends CancelAwareAnimatorListener {

  private final TransitionHolder holder;

  HideAnimationListener(TransitionHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onAnimationSuccess() {
    this.holder.transitioner.onHidden();
    this.holder.titleView.clearTitle();
    // Alpha 1 reverses the 0 that the show and fade-out listeners leave behind.
    this.holder.alphaView.setAlpha(1);
  }
}
