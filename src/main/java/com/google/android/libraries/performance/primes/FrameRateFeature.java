/*
 * Keeps a map from label to FrameRateSampler and stops samplers when they are replaced, when the
 * registered activity listener fires, or when the service releases its resources. startTracker and
 * stopAll both use the lock on this to guard the map. The listener is registered in the
 * constructor and unregistered in releaseResources, so release must be called for the listener to
 * go away. frameRate holds the maximum frame time in milliseconds read from DisplayStats, and each
 * new sampler is built with it.
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;

import com.google.android.libraries.performance.primes.dispatcher.MetricDispatcher;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

@Deprecated
final class FrameRateFeature extends BaseMetricService {

  private final ActivityStartListener activityListener;
  private final int frameRate;
  private final LifecycleRegistry lifecycle;
  public final ConfigProvider provider;
  public final Map<String, FrameRateSampler> trackers;

  FrameRateFeature(
      MetricDispatcher dispatcher,
      Application application,
      Supplier<CameraEngine> cameraEngine,
      Supplier<ScheduledExecutorService> executorService,
      LifecycleRegistry lifecycle,
      ConfigProvider provider,
      int resourceId) {
    super(
        dispatcher, application, cameraEngine, executorService,
        RunMode.DEFAULT, resourceId);
    // lifecycle is checked before it is stored because both registering and unregistering the
    // listener go through it; provider is not checked.
    if (lifecycle == null) {
      throw new NullPointerException();
    }
    this.lifecycle = lifecycle;
    this.provider = provider;
    this.trackers = new HashMap<String, FrameRateSampler>();
    this.activityListener = new ActivityStopListener(this);
    lifecycle.registerListener(activityListener);
    this.frameRate =
        com.google.android.libraries.performance.primes.metriccapture.DisplayStats.maxFrameTimeMillis(
            application);
  }

  FrameRateSampler startTracker(String label) {
    // Once the dispatcher is shut down no sampler is created, so callers must expect null here as
    // well as for a null label.
    if (dispatcher.shutdown.isShutdown()) {
      return null;
    }
    if (label == null) {
      return null;
    }
    FrameRateSampler tracker = new FrameRateSampler(this.frameRate);
    FrameRateSampler oldTracker;
    // Only the put is inside the lock; the replaced sampler under the same label is stopped after
    // the lock is released.
    synchronized (this) {
      oldTracker = trackers.put(label, tracker);
    }
    if (oldTracker != null) {
      oldTracker.stop();
    }
    return tracker;
  }

  /**
   * The lock is held for the whole loop, and each stop may block until the main thread has ended
   * that sampler's animator.
   */
  synchronized void stopAll() {
    if (trackers.isEmpty()) {
      return;
    }
    for (FrameRateSampler tracker : trackers.values()) {
      tracker.stop();
    }
    trackers.clear();
  }

  @Override
  void releaseResources() {
    // Unregistering first means the listener cannot call stopAll again after this release.
    lifecycle.unregisterListener(activityListener);
    stopAll();
  }
}
