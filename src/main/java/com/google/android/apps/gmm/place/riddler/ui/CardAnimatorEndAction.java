/*
 * Runs when the slide-in animation started by RiddlerCardAnimator ends, clearing the presenter's
 * cardAnimator so getSpan then returns null.
 */
package com.google.android.apps.gmm.place.riddler.ui;

final class CardAnimatorEndAction implements Runnable {
  private final RiddlerCardAnimator animator;

  CardAnimatorEndAction(RiddlerCardAnimator animator) {
    this.animator = animator;
  }

  @Override
  public final void run() {
    RiddlerFullScreenPresenter riddleFullViewModel = this.animator.presenter;
    riddleFullViewModel.cardAnimator = null;
  }
}
