/*
 * Runs when the scale-out finishes: marks the animator's card hidden and clears its cached
 * animator, so getCustomView returns null until the next update.
 */
package com.google.android.apps.gmm.place.riddler.ui;

/** Helper for {@link ScaleOutAnimator}. */
final class ScaleOutEndAction implements Runnable {
  private final ScaleOutAnimator owner;

  ScaleOutEndAction(ScaleOutAnimator owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.card.hidden = true;
    owner.card.animator = null;
  }
}
