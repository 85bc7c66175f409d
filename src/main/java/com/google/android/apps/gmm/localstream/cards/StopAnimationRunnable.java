/*
 * Clears the PageImageListener's ready flag, then refreshes its carousel animator, which can
 * cancel a running animation.
 */
package com.google.android.apps.gmm.localstream.cards;

final class StopAnimationRunnable implements Runnable {
  private final PageImageListener target;

  StopAnimationRunnable(PageImageListener target) {
    this.target = target;
  }

  @Override
  public final void run() {
    target.ready = false;
    target.carouselAnimator.refresh();
  }
}
