/*
 * Keeps weak references to destroyed activities and counts how many of them are still reachable.
 * onActivityDestroyed adds a weak reference to the activity to activityRefs. It also passes a
 * LeakCheckTask for that same reference to the executor, together with the 20-second timeout.
 * onActivityCreated walks activityRefs, drops the entries that have been cleared, and passes the
 * number of live ones to the stale-activity counter metric. The other lifecycle callbacks do
 * nothing.
 */
package com.google.android.apps.gmm.base.geocode;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.CounterMetric;
import com.google.android.apps.gmm.util.metrics.PlatformStats;
import com.google.android.gms.clearcut.i_2;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;

import dagger.Lazy;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public final class ActivityCountLogger implements Application.ActivityLifecycleCallbacks {

  /**
   * 20 seconds, which is 20000 ms, passed along with each LeakCheckTask.
   */
  private static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(20);

  private final cg executor;

  /**
   * The references are weak so that this list never keeps a destroyed activity reachable.
   * onActivityDestroyed caps the list at 100 entries.
   */
  private final List<WeakReference<Activity>> activityRefs;

  public final Lazy<AnalyticsLogger> clearcutLoggerProvider;

  public boolean counting;

  @Inject
  public ActivityCountLogger(cg executorService2,
      Lazy<AnalyticsLogger> lazy) {
    this.counting = false;
    this.executor = executorService2;
    this.clearcutLoggerProvider = lazy;
    this.activityRefs = new ArrayList();
  }

  @Override
  public final void onActivityCreated(Activity activity,
      Bundle savedInstanceState) {
    int count = 0;
    // Cleared entries are gathered here and removed after the loop, because removing them inside
    // the for-each loop would throw ConcurrentModificationException.
    List<WeakReference<Activity>> refsToRemove = new ArrayList();
    for (WeakReference<Activity> weakRef : this.activityRefs) {
      if (weakRef.get() != null) {
        count++;
      } else {
        refsToRemove.add(weakRef);
      }
    }
    this.activityRefs.removeAll(refsToRemove);
    i_2 metric = ((CounterMetric) this.clearcutLoggerProvider.get()
            .getMetric(PlatformStats.leakMetricStaleActivityCountAtOnCreate)).counter;
    if (metric != null) {
      metric.a(count, 1L);
    }
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    WeakReference<Activity> weakRef = new WeakReference(activity);
    // Once 100 references are held, new ones are not kept, but the check below still runs for
    // them. The list shrinks only in onActivityCreated.
    if (this.activityRefs.size() < 100) {
      this.activityRefs.add(weakRef);
    }
    // Checks after a delay whether the destroyed activity has been garbage collected.
    cc leakCheckFuture = this.executor
        .a(new LeakCheckTask(this, weakRef), TIMEOUT_MS, TimeUnit.MILLISECONDS);
    cg executorService2 = this.executor;
    ResultFuture resultFuture = new ResultFuture();
    leakCheckFuture.a(new bl(leakCheckFuture, resultFuture), executorService2);
  }

  @Override
  public final void onActivityStarted(Activity activity) {
  }

  @Override
  public final void onActivityPaused(Activity activity) {
  }

  @Override
  public final void onActivityResumed(Activity activity) {
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public final void onActivityStopped(Activity activity) {
  }
}
