package com.google.android.apps.gmm.base.lifecycle.api.tracking;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Tracks the app's components that run outside an activity: services between their creation and
 * destruction, and broadcast receivers between start and stop. The count tells whether the
 * process is still doing background work.
 */
@javax.inject.Singleton
public class LifecycleTracker {
  private final AtomicInteger activeComponents = new AtomicInteger();
  private volatile long lastReceivedMillis;

  @f.b.a_2
  public LifecycleTracker() {}

  /** A component began work. */
  public void start() {
    activeComponents.incrementAndGet();
  }

  /** A component finished work; unmatched stops leave the count at zero. */
  public void stop() {
    activeComponents.updateAndGet(count -> count > 0 ? count - 1 : 0);
  }

  public void onServiceCreated() {
    start();
  }

  public void onServiceDestroyed() {
    stop();
  }

  /** Notes that a broadcast arrived, with the elapsed-realtime clock's time. */
  public void markReceived() {
    lastReceivedMillis = SystemClock.elapsedRealtime();
  }
}
