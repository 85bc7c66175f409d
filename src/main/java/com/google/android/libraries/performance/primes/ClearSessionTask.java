/*
 * Runnable that moves the crash metric service's status to STATUS_FOURTH with a null detail each
 * time it runs.
 */
package com.google.android.libraries.performance.primes;

import app.messages.StatusEnum;

/** Task that sets the status to STATUS_FOURTH. */
final class ClearSessionTask implements Runnable {
  private final CrashMetricService metricService;

  ClearSessionTask(CrashMetricService metricService) {
    this.metricService = metricService;
  }

  @Override
  public void run() {
    metricService.setStatus(StatusEnum.STATUS_FOURTH, null);
  }
}
