/*
 * Runnable that runs the controller's eligibility check for one account, request and location,
 * with false as the last argument. It then picks a success or failure metric from the stats
 * provider and adds one to that metric's counter, keyed by the request's source. Finally it
 * completes the future with the check's result.
 */
package com.google.android.apps.gmm.locationreporting;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.ReportPlaceMetrics;
import com.google.common.util.a.cx;
import com.google.userlocation.client.proto.ReportRequest;

/**
 * Runs the controller's check for an account, counts the outcome and completes the future with it.
 */
final class EligibilityCheckTask implements Runnable {
  private final LocationReportingManager controller;
  private final AccountId account;
  private final ReportRequest request;
  private final FeatureId location;
  private final cx future;

  @Override
  public final void run() {
    LocationReportingManager controller = this.controller;
    AccountId account = this.account;
    ReportRequest request = this.request;
    FeatureId location = this.location;
    cx future = this.future;

    // Starts as false, so if checkEligibility throws, the finally block still counts a failure and
    // completes the future with false before the exception propagates.
    boolean allowed = false;
    try {
      allowed = controller.checkEligibility(account, request, location, false);
    } finally {
      ClearcutCounter metrics = (ClearcutCounter) controller.statsProvider.a().getMetric(
          allowed ? ReportPlaceMetrics.reportPlaceAsyncSuccess
              : ReportPlaceMetrics.reportPlaceAsyncFailure);
      // The request's source is the key the count is added under, so each source gets its own
      // success and failure totals.
      int source = request.source;
      com.google.android.gms.clearcut.i_2 counter = metrics.counter;
      // When the metric has no counter, the increment is skipped but the future is still
      // completed.
      if (counter != null) {
        counter.a(source, 1L);
      }
      future.b((Object) allowed);
    }
  }

  EligibilityCheckTask(LocationReportingManager controller, AccountId account,
      ReportRequest request, FeatureId location, cx future) {
    this.controller = controller;
    this.account = account;
    this.request = request;
    this.location = location;
    this.future = future;
  }
}
