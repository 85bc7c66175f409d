/*
 * After a show animation that was not cancelled, notifies the transitioner, hides the title, makes
 * the alpha view transparent and moves focus to the holder's focus view.
 */
package com.google.android.apps.gmm.car.uikit.viewtransitioner;

/** Shows views when the animation has been completed successfully. */
final class ShowAnimationListener extends CancelAwareAnimatorListener {

  private final TransitionHolder holder;

  ShowAnimationListener(TransitionHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onAnimationSuccess() {
    this.holder.transitioner.onShown();
    this.holder.titleView.setTitleVisible(false);
    this.holder.alphaView.setAlpha(0);
    // Focus moves last, after the views are in their shown state.
    this.holder.focusView.requestFocus();
  }
}
