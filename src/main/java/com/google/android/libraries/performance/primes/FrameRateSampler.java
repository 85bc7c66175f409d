/*
 * Counts frames with a TimeAnimator whose FrameTimeListener writes the public counters on each
 * animation tick. TimeAnimator is started and ended on the main thread: a call made there acts at
 * once, and a call from any other thread posts a task to a main-looper Handler. Starting is
 * therefore asynchronous off the main thread, while stop blocks the caller on a latch until
 * StopAnimatorTask has run. The main thread and Handler are cached lazily in the static
 * MainThreads fields, which every sampler shares.
 */
package com.google.android.libraries.performance.primes;

import android.animation.TimeAnimator;
import android.annotation.TargetApi;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.stitch.util.MainThreads;

import java.util.concurrent.CountDownLatch;

/**
 * Uses a {@link android.animation.TimeAnimator} to track the frame rate.
 *
 */
@TargetApi(16)
final class FrameRateSampler {

  public int frameCount;
  public long totalFrameTime;
  public long maxFrameTime;
  public int slowFrameCount;
  public final TimeAnimator animator = new TimeAnimator();

  FrameRateSampler(int maxFrameTimeMillis) {
    // The lower bound is one below the maximum; with a maximum of 16, ticks shorter than 15 ms are
    // ignored and ticks longer than 16 ms also count as slow.
    animator.setTimeListener(
        new FrameTimeListener(this, maxFrameTimeMillis - 1, maxFrameTimeMillis));
    if (MainThreads.mainThread == null) {
      MainThreads.mainThread = Looper.getMainLooper().getThread();
    }
    if (Thread.currentThread() == MainThreads.mainThread) {
      animator.start();
    } else {
      StartAnimatorTask task = new StartAnimatorTask(this);
      if (MainThreads.mainHandler == null) {
        MainThreads.mainHandler = new Handler(Looper.getMainLooper());
      }
      MainThreads.mainHandler.post(task);
    }
  }

  void stop() {
    if (animator == null) {
      return;
    }
    if (MainThreads.mainThread == null) {
      MainThreads.mainThread = Looper.getMainLooper().getThread();
    }
    if (Thread.currentThread() == MainThreads.mainThread) {
      animator.end();
    } else {
      CountDownLatch latch = new CountDownLatch(1);
      StopAnimatorTask task = new StopAnimatorTask(this, latch);
      if (MainThreads.mainHandler == null) {
        MainThreads.mainHandler = new Handler(Looper.getMainLooper());
      }
      MainThreads.mainHandler.post(task);
      try {
        // If the waiting thread is interrupted, the interrupt flag is restored and stop returns
        // without waiting for the animator to end.
        latch.await();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }
}
