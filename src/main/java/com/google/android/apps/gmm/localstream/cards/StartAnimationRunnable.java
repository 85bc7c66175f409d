/*
 * Marks the PageImageListener as ready, then refreshes its carousel animator, which can start or
 * resume the page animation.
 */
package com.google.android.apps.gmm.localstream.cards;

final class StartAnimationRunnable implements Runnable {
  private final PageImageListener target;

  StartAnimationRunnable(PageImageListener target) {
    this.target = target;
  }

  @Override
  public final void run() {
    target.ready = true;
    target.carouselAnimator.refresh();
  }
}
