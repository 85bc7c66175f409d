/*
 * Records nearby-need fetch status codes as counter increments in the analytics metric for
 * fetching task sets.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby;

import com.google.android.apps.gmm.util.logging.ClearcutLogDatum;
import com.google.android.apps.gmm.util.logging.events.CounterKeys;
import com.google.android.apps.gmm.util.logging.events.UgcTaskSetsStatus;
import com.google.android.gms.clearcut.i_2;

import javax.inject.Inject;

/**
 * Logs the results of operations related to nearby crowdsourcing tasks.
 */
public final class NearbyTasksLogger {

  private final com.google.android.apps.gmm.util.logging.api.AnalyticsLogger clearcutProvider;

  @Inject
  public NearbyTasksLogger(com.google.android.apps.gmm.util.logging.api.AnalyticsLogger clearcutProvider) {
    this.clearcutProvider = clearcutProvider;
  }

  /** Logs the enumerated result to Clearcut. */
  public final void logEvent(int status) {
    ClearcutLogDatum logDatum =
        (ClearcutLogDatum) clearcutProvider.getMetric(CounterKeys.nearbyNeedFetchUgcTaskSetsStatus);
    // The status code is mapped to its histogram bucket before counting.
    int value = UgcTaskSetsStatus.toHistogramValue(status);
    i_2 counter = logDatum.counter;
    // If the metric has no counter, the event is dropped.
    if (counter != null) {
      // Adds one to the bucket for this status.
      counter.a(value, 1L);
    }
  }
}
