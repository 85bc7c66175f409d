/*
 * Runs after the status future it is given completes, reads its c_2 result, folds six negated
 * checks into one combination code, and increments the counter at that code's index in the metric
 * the manager's logger returns for the given event. LocationReportingManager.requestStatus creates
 * it and registers it as that future's listener, so run executes only after completion.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.android.apps.gmm.util.logging.CounterMetric;
import com.google.android.apps.gmm.util.metrics.FlagCombination;
import com.google.android.apps.gmm.util.metrics.IntLogEvent;
import com.google.android.gms.clearcut.i_2;
import com.google.android.gms.location.reporting.c_2;
import com.google.common.util.a.bk;
import com.google.common.util.a.cc;

final class ClearcutStatusLogger implements Runnable {
  private final LocationReportingManager reportingManager;
  private final cc<c_2> pendingStatus;
  private final IntLogEvent loggingEvent;

  @Override
  public void run() {
    c_2 status = (c_2) bk.a(pendingStatus);

    // Each argument is true when its check fails, so the code records which conditions are
    // missing; a null status skips every check and yields STATUS_UNAVAILABLE.
    int combo = status == null ? FlagCombination.STATUS_UNAVAILABLE :
        FlagCombination.combinationCode(!reportingManager.availabilityChecker.isLocationAvailable(),
            !status.e(), !status.c(),
            !reportingManager.availabilityChecker
                .permissionChecker.hasPermission("android.permission.ACCESS_FINE_LOCATION"),
            !status.g(),
            !status.f());

    CounterMetric metric =
        (CounterMetric) reportingManager.loggerProvider.get().getMetric(loggingEvent);
    int index = FlagCombination.toIndex(combo);
    i_2 counter = metric.counter;
    // The metric's counter may be null, in which case nothing is recorded.
    if (counter != null) {
      counter.a(index, 1L);
    }
  }

  ClearcutStatusLogger(LocationReportingManager reportingManager,
      cc<c_2> pendingStatus,
      IntLogEvent loggingEvent) {
    this.reportingManager = reportingManager;
    this.pendingStatus = pendingStatus;
    this.loggingEvent = loggingEvent;
  }
}
