/*
 * Holds the span state shared by this package's lifecycle listeners and callbacks, and adds spans
 * to it. registerSpan starts SystemHealthService on first use, cross-links metric ids between the
 * new span and every active one, and stores the span in activeSpans. For the two activity scopes
 * it also files the span under its activity and scope, so ActivityLifecycleListener can find it
 * later. onEvent appends a status item carrying the event code to each active span created on the
 * main thread. FragmentLifecycleListener fills and empties fragmentSpans.
 */
package com.google.android.apps.gmm.util.systemhealth.spans2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.ab;
import android.support.v4.app.k_2;

import com.google.ag.br;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsService;
import com.google.android.apps.gmm.util.metrics.PerformanceStats;
import com.google.android.apps.gmm.util.systemhealth.inject.SystemHealthService;
import com.google.android.apps.gmm.util.systemhealth.spans.SpanEventListener;
import com.google.android.apps.gmm.util.systemhealth.spans.SpanEventName;
import com.google.android.apps.gmm.util.systemhealth.spans.SpanScope;
import com.google.common.c.ir;
import com.google.common.c.is;
import com.google.common.c.jh;
import app.proto.status.StatusItem;
import app.proto.status.StatusItemBuilder;
import app.proto.status.StatusTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.inject.Inject;

public final class SystemHealthTracker implements SpanEventListener {

  /**
   * Keyed by each span's spanKeys, so registering a second span with the same key replaces the
   * first.
   */
  public final ConcurrentHashMap<SpanEventName, com.google.android.apps.gmm.util.systemhealth.spans.SpanTracker> activeSpans;

  /**
   * Per activity, a map from scope to the spans registered under it; registerSpan creates lists
   * only for ACTIVITY_SCOPED_SPANS and ACTIVITY_FOREGROUND_SPANS.
   */
  public final ConcurrentMap<Activity, ConcurrentMap<SpanScope, List<com.google.android.apps.gmm.util.systemhealth.spans.SpanTracker>>> activityScopedSpans;

  public final ConcurrentMap<k_2, com.google.android.apps.gmm.util.systemhealth.spans.SpanTracker> fragmentSpans;

  public final Application.ActivityLifecycleCallbacks activityCallbacks;

  public final ab fragmentCallbacks;

  public final TrackerHolder trackerHolder;

  public final Application application;

  private final AnalyticsService eventProvider;

  /**
   * Set once startService succeeds and reset by the failure path, so a failed registration makes
   * the next one try to start the service again.
   */
  private boolean serviceStarted;

  public final ScreenSpanMapper screenSpanMapper;

  @Inject
  public SystemHealthTracker(Application application, AnalyticsService eventProvider,
  ScreenSpanMapper screenSpanMapper) {
    activeSpans =
        new ConcurrentHashMap<>();
    // Configured with jh.WEAK. When its e flag is false, a plain ConcurrentHashMap is built with b
    // as the initial capacity (16 when -1), a as the concurrency level (4 when -1) and a load
    // factor of 0.75; otherwise is.a builds the map.
    ir activityMapMaker = new ir().a(jh.WEAK);
    activityScopedSpans =
        !activityMapMaker.e
            ? new ConcurrentHashMap<>(
                activityMapMaker.b == -1 ? 16 : activityMapMaker.b,
                0.75F,
                activityMapMaker.a == -1 ? 4 : activityMapMaker.a)
            : is.a(activityMapMaker);
    // Same construction as the activity map above.
    ir fragmentMapMaker = new ir().a(jh.WEAK);
    fragmentSpans =
        !fragmentMapMaker.e
            ? new ConcurrentHashMap<>(
                fragmentMapMaker.b == -1 ? 16 : fragmentMapMaker.b,
                0.75F,
                fragmentMapMaker.a == -1 ? 4 : fragmentMapMaker.a)
            : is.a(fragmentMapMaker);
    // Listeners receive this before application and the other fields are assigned; their
    // constructors only store the reference.
    activityCallbacks = new ActivityLifecycleListener(this);
    fragmentCallbacks = new FragmentLifecycleListener(this);
    trackerHolder = new TrackerHolder(this);

    serviceStarted = false;

    this.application = application;
    this.eventProvider = eventProvider;
    this.screenSpanMapper = screenSpanMapper;
  }

  @Override
  public void onEvent(int event) {
    for (com.google.android.apps.gmm.util.systemhealth.spans.SpanTracker span : activeSpans.values()) {
      SpanTrackerImpl tracker = (SpanTrackerImpl) span;
      // Spans not on the main thread get no item.
      if (tracker.onMainThread) {
        StatusItemBuilder builder = (StatusItemBuilder) StatusItem.DEFAULT_INSTANCE.a(br.e, null);
        int type = StatusTypes.EVENT_TYPE;
        builder.G();
        StatusItem item = (StatusItem) builder.b_3;
        // A type of 0 throws before anything is written. Otherwise thirdCode stores type - 1, so a
        // type of 3 would be stored as 2, and bit 2 of bitField0 marks the field as set.
        if (type == 0) {
          throw new NullPointerException();
        }
        item.bitField0 |= 2;
        item.thirdCode = type - 1;
        builder.G();
        StatusItem updatedItem = (StatusItem) builder.b_3;
        // Bit 1 marks secondCode, which holds the raw event argument.
        updatedItem.bitField0 |= 1;
        updatedItem.secondCode = event;
        tracker.customMetrics.add((StatusItem) builder.L());
      }
    }
  }

  boolean registerSpan(SpanTrackerImpl spanTracker) {
    try {
      if (!serviceStarted) {
        application.startService(
            new Intent(application, SystemHealthService.class));
        serviceStarted = true;
      }
      // Each active span and the new one record each other's spanKeys.number. With active spans
      // numbered 3 and 7, registering 9 adds 9 to both their metricIds and adds 3 and 7 to the new
      // span's. The loop runs before the put, so the span is never linked to itself.
      for (com.google.android.apps.gmm.util.systemhealth.spans.SpanTracker span : activeSpans.values()) {
        SpanTrackerImpl tracker = (SpanTrackerImpl) span;
        tracker.metricIds.add(spanTracker.spanKeys.number);
        spanTracker.metricIds.add(tracker.spanKeys.number);
      }
      // From here on the span is already active, so a later exception, such as a null activity,
      // still leaves it in activeSpans with its links.
      activeSpans.put(spanTracker.spanKeys, spanTracker);
      SpanScope scope = spanTracker.scope;
      if (scope.equals(SpanScope.ACTIVITY_SCOPED_SPANS)
          || scope.equals(SpanScope.ACTIVITY_FOREGROUND_SPANS)) {
        Activity activity = spanTracker.activity;
        // Activity scopes need an activity; the thrown exception goes to the catch below and is
        // handled as a failure.
        if (activity == null) {
          throw new NullPointerException();
        }

        ConcurrentMap<SpanScope, List<com.google.android.apps.gmm.util.systemhealth.spans.SpanTracker>> scopeMap =
            activityScopedSpans.get(activity);
        // The scope map and the list are created lazily, on the activity's first span of each
        // scope.
        if (scopeMap == null) {
          scopeMap = new ConcurrentHashMap<
              >();
          activityScopedSpans.put(activity, scopeMap);
        }
        List<com.google.android.apps.gmm.util.systemhealth.spans.SpanTracker> spanList = scopeMap.get(scope);
        if (spanList == null) {
          spanList =
              new ArrayList<com.google.android.apps.gmm.util.systemhealth.spans.SpanTracker>();
          scopeMap.put(scope, spanList);
        }
        spanList.add(spanTracker);
      }
      return true;
    } catch (Exception e) {
      // Any exception, including one from startService, passes the span's number and 1 to the
      // counter's a, but only when its counter field is non-null.
      ClearcutCounter failureCounter =
          (ClearcutCounter) this.eventProvider.getCounter(PerformanceStats.systemHealthApiBackgroundStartService);
      int spanNumber = spanTracker.spanKeys.number;
      com.google.android.gms.clearcut.i_2 counter = failureCounter.counter;
      if (counter != null) {
        counter.a(spanNumber, 1L);
      }
      // Cleared so the next registerSpan tries to start the service again; this call returns
      // false.
      serviceStarted = false;
    }
    return false;
  }
}
