/*
 * Collects clock readings of app and activity lifecycle steps during startup and turns them into
 * timing metrics. recordEventTime stores each key's time until key y.s arrives. flushTimings then
 * logs per-step durations, chooses a startup type from the steps seen and the cleanStart flag set
 * by setStartState, logs the time up to y.s, and clears the stored times. Pending events are timed
 * from activity creation. Methods that touch the maps or flags synchronize on the instance, while
 * flushTimings relies on helpers that each lock separately.
 */
package com.google.android.apps.gmm.util.logging;

import android.util.Pair;

import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.api.StartupTimingListener;
import com.google.android.apps.gmm.util.metrics.EventTag;
import com.google.android.apps.gmm.util.metrics.ProtoLogEvent;
import com.google.common.logging.y;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class StartupTimer implements StartupTimingListener {
  /**
   * Holds the clock reading at key y.l, set by recordEventTime; it is null until then, and
   * elapsedSinceCreate returns null while it is.
   */
  @f.a.a_2
  private Long activityCreateTime = null;
  private final Lazy<AnalyticsLogger> metricsRecorderProvider;
  private final com.google.android.libraries.d.a_2 clock;
  /**
   * Keeps the latest clock reading per startup key, so a repeated key overwrites the earlier time.
   * flushTimings clears it.
   */
  private final Map<y, Long> eventTimes;
  /**
   * Holds events waiting to be timed from activity creation; recordPendingEvent removes each one
   * once it is recorded.
   */
  private final Set<ProtoLogEvent> pendingEvents;
  /**
   * Set by setStartState; computeStartupPhase reports nothing while it is false.
   */
  private boolean started;
  public boolean cleanStart;
  /**
   * Becomes true when key y.s is recorded. After that, recordEventTime ignores every key, and
   * nothing in this class sets the flag back.
   */
  private boolean startupReported = false;
  private static final com.google.common.h.c_2 logger;

  private static final long maxCreateProcessMillis;
  private static final long restoreThresholdMillis;

  static {
    logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/util/b/m");
    StartupTimer.class.getSimpleName();
    // Durations from recordCreateProcess of 20 000 ms or more are dropped.
    maxCreateProcessMillis = TimeUnit.SECONDS.toMillis(20L);
    // A gap above 2 000 ms between keys y.x and y.l marks the application start as restored.
    restoreThresholdMillis = TimeUnit.SECONDS.toMillis(2L);
  }

  @f.b.a_2
  public StartupTimer(Lazy<AnalyticsLogger> metricsRecorderProvider, com.google.android.libraries.d.a_2 clock) {
    this.metricsRecorderProvider = metricsRecorderProvider;
    this.clock = clock;
    this.eventTimes = new HashMap<>();
    this.pendingEvents = new HashSet<>();
  }

  @Override
  public final synchronized void addPendingEvent(ProtoLogEvent event) {
    this.pendingEvents.add(event);
  }

  @Override
  public final synchronized void removePendingEvent(ProtoLogEvent event) {
    this.pendingEvents.remove(event);
  }

  /** Returns the time elapsed since the activity was created, or null if it has not been created yet. */
  @f.a.a_2
  private final synchronized Long elapsedSinceCreate() {
    Long l;
    if (activityCreateTime != null) {
      long c = this.clock.c();
      if (activityCreateTime != null) {
        l = c - activityCreateTime;
      } else {
        throw new NullPointerException();
      }
    } else {
      l = null;
    }
    return l;
  }

  @Override
  public final synchronized void recordPendingEvent(ProtoLogEvent event) {
    // Events never added, or already recorded, are ignored. If y.l has not been seen yet, the
    // event stays pending so a later call can record it.
    if (this.pendingEvents.contains(event)) {
      Long l = this.elapsedSinceCreate();
      if (l != null) {
        // The time since y.l goes to the metric's timing event. An empty wrapper skips recording,
        // but the event is still removed from the pending set.
        ClearcutTimingEvent clearcutEvent = (ClearcutTimingEvent) this.metricsRecorderProvider.get().readMetric(event);
        long timeTaken = l;
        com.google.android.gms.clearcut.u clearcutTimingEvent = clearcutEvent.event;
        if (clearcutTimingEvent != null) {
          clearcutTimingEvent.b(timeTaken);
        }
        this.removePendingEvent(event);
      }
    }
  }

  @Override
  public final synchronized void recordCreateProcess(long friendlySystemClockMillis) {
    // Nothing is logged unless key y.w was recorded.
    if (this.eventTimes.containsKey(y.w)) {
      // This is the stored y.w time minus the given time. For example, y.w at 10 500 with 9 000
      // passed in gives 1 500, which is under the limit and is logged.
      long timeTaken = this.eventTimes.get(y.w) - friendlySystemClockMillis;
      if (timeTaken < maxCreateProcessMillis) {
        ClearcutTimingEvent clearcutEvent = (ClearcutTimingEvent) this.metricsRecorderProvider.get().readMetric(TimedEvent.APPLICATION_CREATE_PROCESS.eventCode);
        com.google.android.gms.clearcut.u clearcutTimingEvent = clearcutEvent.event;
        if (clearcutTimingEvent != null) {
          clearcutTimingEvent.b(timeTaken);
        }
      }
    }
  }

  @Override
  public final synchronized void recordEventTime(y logLevel) {
    if (!startupReported) {
      Long l = this.clock.c();
      this.eventTimes.put(logLevel, l);
      // Key y.l also starts the clock used by recordPendingEvent, and key y.s ends collection.
      if (logLevel == y.l) {
        activityCreateTime = l;
      } else if (logLevel == y.s) {
        startupReported = true;
      }
    }
  }

  private final synchronized void clearEventTimes() {
    this.eventTimes.clear();
  }

  @Override
  public final synchronized void setStartState(boolean started, boolean cleanStart) {
    this.started = started;
    this.cleanStart = cleanStart;
  }

  /**
   * Pairs each start key with its end key and emits end minus start for every pair where both were
   * recorded, skipping a pair with only one side. For example, y.t at 400 and y.u at 650 give
   * ACTIVITY_ON_START 250.
   */
  private final synchronized List<Pair<TimedEvent, Long>> buildTimings() {
    ArrayList<Pair<TimedEvent, Long>> arrayList;
    arrayList = new ArrayList<>();
    if (this.eventTimes.containsKey(y.w) && this.eventTimes.containsKey(y.x)) {
      addTiming(this.eventTimes.get(y.w), this.eventTimes.get(y.x), TimedEvent.APPLICATION_ON_CREATE, arrayList);
    }
    if (this.eventTimes.containsKey(y.l) && this.eventTimes.containsKey(y.m)) {
      addTiming(this.eventTimes.get(y.l), this.eventTimes.get(y.m), TimedEvent.ACTIVITY_ON_CREATE, arrayList);
    }
    if (this.eventTimes.containsKey(y.n) && this.eventTimes.containsKey(y.o)) {
      addTiming(this.eventTimes.get(y.n), this.eventTimes.get(y.o), TimedEvent.ACTIVITY_ON_NEW_INTENT, arrayList);
    }
    if (this.eventTimes.containsKey(y.t) && this.eventTimes.containsKey(y.u)) {
      addTiming(this.eventTimes.get(y.t), this.eventTimes.get(y.u), TimedEvent.ACTIVITY_ON_START, arrayList);
    }
    if (this.eventTimes.containsKey(y.p) && this.eventTimes.containsKey(y.q)) {
      addTiming(this.eventTimes.get(y.p), this.eventTimes.get(y.q), TimedEvent.ACTIVITY_ON_RESTART, arrayList);
    }
    if (this.eventTimes.containsKey(y.r) && this.eventTimes.containsKey(y.s)) {
      addTiming(this.eventTimes.get(y.r), this.eventTimes.get(y.s), TimedEvent.ACTIVITY_ON_RESUME, arrayList);
    }
    return arrayList;
  }

  private static void addTiming(Long startTime, Long endTime, TimedEvent eventType, List<Pair<TimedEvent, Long>> out) {
    out.add(new Pair(eventType, endTime - startTime));
  }

  /** Determines the kind of startup and the time from its first event until the activity resumed. */
  @f.a.a_2
  private final synchronized Pair<StartupType, Long> computeStartupPhase() {
    Pair<StartupType, Long> pair;
    // Unless setStartState was called with started true, no startup type is reported.
    if (!this.started) {
      pair = null;
    } else {
      StartupType startupType;
      Long timeStamp;
      // The branches are tried in order (application, activity create, new intent, restart), so
      // the earliest step seen decides the type. An application start counts only when it was not
      // restored.
      if (this.eventTimes.containsKey(y.w) && !isRestoredApplicationStart()) {
        startupType = cleanStart ? StartupType.CLEAN_CREATE_APPLICATION : StartupType.RESTORED_CREATE_APPLICATION;
        timeStamp = this.eventTimes.get(y.w);
      } else if (this.eventTimes.containsKey(y.l)) {
        startupType = cleanStart ? StartupType.CLEAN_CREATE_ACTIVITY : StartupType.RESTORED_CREATE_ACTIVITY;
        timeStamp = this.eventTimes.get(y.l);
      } else if (this.eventTimes.containsKey(y.n)) {
        // A new-intent start with cleanStart true has no type and is not reported.
        startupType = !cleanStart ? StartupType.RESUMED_ACTIVITY : null;
        timeStamp = this.eventTimes.get(y.n);
      } else if (!this.eventTimes.containsKey(y.p)) {
        timeStamp = null;
        startupType = null;
      } else {
        // A restart with cleanStart true logs a message and reports no type.
        if (cleanStart) {
          LogUtil.logMessage("Resumed Activity From History List startup flow but isFreshStart is true.");
          startupType = null;
        } else {
          startupType = StartupType.RESUMED_ACTIVITY_FROM_HISTORY_LIST;
        }
        timeStamp = this.eventTimes.get(y.p);
      }
      // The duration runs from the chosen start key to y.s. For example, a clean start with y.w
      // 100, y.x 400, y.l 600 and y.s 1 500 gives 600 − 400 = 200, which is not over 2 000, so the
      // result is CLEAN_CREATE_APPLICATION with 1 400.
      if (startupType != null && timeStamp != null && this.eventTimes.containsKey(y.s)) {
        pair = new Pair<>(startupType, this.eventTimes.get(y.s) - timeStamp);
      } else {
        pair = null;
      }
    }
    return pair;
  }

  private final synchronized boolean isRestoredApplicationStart() {
    // Both y.x and y.l must exist; otherwise the start is never treated as restored.
    return this.eventTimes.containsKey(y.x) && this.eventTimes.containsKey(y.l) && (this.eventTimes.get(y.l) - this.eventTimes.get(y.x)) > restoreThresholdMillis;
  }

  @Override
  public final void flushTimings() {
    // Per-step durations are logged first, then the startup phase, and the times are cleared last
    // because both steps read them. started, cleanStart and startupReported are left unchanged.
    for (Pair<TimedEvent, Long> timing : this.buildTimings()) {
      ClearcutTimingEvent clearcutEvent = (ClearcutTimingEvent) this.metricsRecorderProvider.get().readMetric(timing.first.eventCode);
      long timeTaken = timing.second;
      com.google.android.gms.clearcut.u clearcutTimingEvent = clearcutEvent.event;
      if (clearcutTimingEvent != null) {
        clearcutTimingEvent.b(timeTaken);
      }
    }
    Pair<StartupType, Long> pair = this.computeStartupPhase();
    if (pair != null) {
      ClearcutTimingEvent clearcutEvent = (ClearcutTimingEvent) this.metricsRecorderProvider.get().readMetric(pair.first.eventCode);
      long timeTaken = pair.second;
      com.google.android.gms.clearcut.u clearcutTimingEvent = clearcutEvent.event;
      if (clearcutTimingEvent != null) {
        clearcutTimingEvent.b(timeTaken);
      }
    }
    this.clearEventTimes();
  }

  @Override
  public final void registerColdStartListener() {
    // The writer keeps this timer and reads cleanStart when the event is populated, so
    // setStartState must have run by then for the value to be current.
    this.metricsRecorderProvider.get().onStartTrigger(EventTag.COLD_START, new CleanStartWriter(this));
  }
}
