/*
 * When the slide animation ends, clears clickAction on the presenter that created the animator.
 */
package com.google.android.apps.gmm.place.riddler.ui;

/** Helper for {@link SlideOutAnimator}. */
final class SlideOutEndAction implements Runnable {
  private final SlideOutAnimator owner;

  SlideOutEndAction(SlideOutAnimator owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.owner.clickAction = null;
  }
}
