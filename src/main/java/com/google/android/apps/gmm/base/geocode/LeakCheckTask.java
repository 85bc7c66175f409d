/*
 * When run, records whether a destroyed activity is still reachable. It passes 1 to the
 * retained-after-destroy counter if the weak reference still holds the activity, and 0 if the
 * activity has been collected.
 */
package com.google.android.apps.gmm.base.geocode;

import com.google.android.apps.gmm.util.logging.CounterMetric;
import com.google.android.apps.gmm.util.metrics.PlatformStats;
import com.google.android.gms.clearcut.i_2;

import java.lang.ref.WeakReference;

final class LeakCheckTask implements Runnable {

  private final ActivityCountLogger tracker;

  /**
   * The reference is weak so that the pending task does not itself keep the activity reachable,
   * which would make every check report 1.
   */
  private final WeakReference activityRef;

  @Override
  public final void run() {
    ActivityCountLogger tracker = this.tracker;
    Object activity = this.activityRef.get();
    i_2 metric = ((CounterMetric) tracker.clearcutLoggerProvider.get()
        .getMetric(PlatformStats.leakMetricActivityRetainedAfterOnDestroy)).counter;
    if (metric != null) {
      metric.a(activity == null ? 0L : 1L, 1L);
    }
  }

  LeakCheckTask(ActivityCountLogger activityCountLogger, WeakReference weakReference) {
    this.tracker = activityCountLogger;
    this.activityRef = weakReference;
  }
}
