/*
 * Turns each TimeAnimator tick into frame statistics on its FrameRateSampler. Ticks shorter than
 * minFrameTime are ignored. Every other tick adds to the frame count, the total time and the
 * running maximum, and a tick longer than maxFrameTime also counts as slow.
 */
package com.google.android.libraries.performance.primes;

import android.animation.TimeAnimator;

/**
 * Listens to Animation events.
 *
 */
final class FrameTimeListener implements TimeAnimator.TimeListener {

  private final int maxFrameTime;
  private final int minFrameTime;
  private final FrameRateSampler tracker;

  FrameTimeListener(
      FrameRateSampler tracker,
      int minFrameTime,
      int maxFrameTime) {
    this.tracker = tracker;
    this.minFrameTime = minFrameTime;
    this.maxFrameTime = maxFrameTime;
  }

  @Override
  public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
    // Example with bounds 15 and 16: a delta of 10 is ignored, 16 is counted as a normal frame,
    // and 33 is counted both as a frame and as slow.
    if (deltaTime < minFrameTime) {                                 // Not a frame
    } else {
      if (deltaTime > maxFrameTime) {                               // Slow frame
        tracker.slowFrameCount++;
      }
      tracker.frameCount++;                                         // Real frame
      tracker.totalFrameTime += deltaTime;
      tracker.maxFrameTime = Math.max(deltaTime, tracker.maxFrameTime);
    }
  }

}
