/*
 * Reacts to new logging experiment parameters by joining their experiment ids and trigger ids into
 * one list and storing it on the ClearcutEventLogger held as the payload. The comparison and the
 * replacement happen together while the logger's monitor is held. If the new list differs from the
 * previous one, a flush-reason counter is bumped and pending events are flushed after the lock is
 * released.
 */
package com.google.android.apps.gmm.util.logging;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.net.parameters.LoggingExperimentParams;
import com.google.android.apps.gmm.util.metrics.ExceptionalCountersMetrics;
import com.google.android.apps.gmm.util.metrics.LogEvent;
import com.google.android.apps.gmm.util.metrics.QuadPhase;
import com.google.au.proto.LoggingParameters;
import com.google.maps.fuel.FormatList;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for updated experiment parameters and flushes the logger when its experiment ids change.
 */
public final class ExperimentIdListener<T> extends TypedEvent<T> {
  private final int flags = 0;

  ExperimentIdListener(Class<?> eventClass, T payload) {
    super(eventClass, payload);
  }

  @Override
  public final void handleEvent(Object obj) {
    ClearcutEventLogger clearcutEventLogger = (ClearcutEventLogger) this.payload;
    LoggingExperimentParams params = (LoggingExperimentParams) obj;
    LoggingParameters loggingParameters = params.loggingParameters;
    FormatList triggerExperimentIdParameters = params.triggerExperimentIdParameters;
    // Logging ids come first, then trigger ids. List.equals is order-sensitive, so [1, 2] followed
    // by [2, 1] counts as a change and causes a flush.
    List<Integer> arrayList = new ArrayList<>();
    arrayList.addAll(loggingParameters.experimentIds);
    arrayList.addAll(triggerExperimentIdParameters.formats);
    boolean z;
    synchronized (clearcutEventLogger) {
      z = !clearcutEventLogger.getExperimentIds().equals(arrayList);
      // The list is replaced even when it is unchanged.
      clearcutEventLogger.experimentIds = arrayList;
    }
    if (z) {
      LogEvent flushReason = ExceptionalCountersMetrics.flushReason;
      ClearcutCounter clearcutCounter = (ClearcutCounter) flushReason.read(
          clearcutEventLogger.loggerRegistry.getCounter(flushReason.category).clearcutClient);
      int index = QuadPhase.toIndex(QuadPhase.phase2);
      com.google.android.gms.clearcut.i_2 counter = clearcutCounter.counter;
      // An empty counter wrapper is skipped, but the flush still happens.
      if (counter != null) {
        counter.a(index, 1L);
      }
      clearcutEventLogger.flushEvents();
    }
  }
}
