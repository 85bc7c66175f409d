/*
 * Ends the sampler's animator on the thread that runs this task and counts down the latch in
 * finally. A thread waiting in FrameRateSampler.stop is released even if end throws.
 */
package com.google.android.libraries.performance.primes;

import java.util.concurrent.CountDownLatch;

/**
 * Task that stops the animator on the UI thread.
 *
 */
final class StopAnimatorTask implements Runnable {

  private final FrameRateSampler tracker;
  private final CountDownLatch latch;

  StopAnimatorTask(FrameRateSampler tracker, CountDownLatch latch) {
    this.tracker = tracker;
    this.latch = latch;
  }

  @Override
  public final void run() {
    try {
      tracker.animator.end();
    } finally {
      latch.countDown();
    }
  }

}
