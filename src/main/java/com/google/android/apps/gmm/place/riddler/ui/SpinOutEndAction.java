/*
 * Runs when the spin-out finishes: marks the card hidden and clears its animator, so getCustomView
 * returns null until the next update.
 */
package com.google.android.apps.gmm.place.riddler.ui;

/** Helper for {@link SpinOutAnimator}. */
final class SpinOutEndAction implements Runnable {
  private final SpinOutAnimator owner;

  SpinOutEndAction(SpinOutAnimator owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.card.hidden = true;
    owner.card.animator = null;
  }
}
