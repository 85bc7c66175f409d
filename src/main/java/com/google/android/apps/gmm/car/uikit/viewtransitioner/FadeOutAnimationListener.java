package com.google.android.apps.gmm.car.uikit.viewtransitioner;

/** Finishes the fade out when the animation has been completed successfully. */
final class FadeOutAnimationListener extends CancelAwareAnimatorListener {

  private final TransitionHolder holder;

  FadeOutAnimationListener(TransitionHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onAnimationSuccess() {
    // Same end state as a completed show, but without the focus request.
    this.holder.transitioner.onFadedOut();
    this.holder.titleView.setTitleVisible(false);
    this.holder.alphaView.setAlpha(0);
  }
}
