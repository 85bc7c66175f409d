package com.google.android.libraries.performance.primes;

/**
 * Task that starts the TimeAnimator on the UI thread.
 *
 */
final class StartAnimatorTask implements Runnable {

  private final FrameRateSampler tracker;

  StartAnimatorTask(FrameRateSampler tracker) {
    this.tracker = tracker;
  }

  /**
   * Posted to the main-thread handler when a sampler is built off the main thread.
   */
  @Override
  public final void run() {
    tracker.animator.start();
  }

}
