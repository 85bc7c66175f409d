/*
 * Requests one location report for the account currently selected in the activity's login service.
 * It uses the default period, requirements and schedule and an unknown collection reason.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.c.ou;
import com.google.maps.protos.locationsharing.reporting.CollectionReason;
import com.google.maps.protos.locationsharing.reporting.LocationRequirements;
import com.google.maps.protos.locationsharing.reporting.ReportingPeriod;
import com.google.maps.protos.locationsharing.reporting.ReportingSchedule;

/**
 * A Runnable class for reporting current location.
 */
final class ReportLocationRunnable implements Runnable {
  private final LocationReportingActivity activity;

  ReportLocationRunnable(LocationReportingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    LocationReportingActivity activity = this.activity;
    AccountId accountId = activity.loginService.getSelectedAccount();
    // Without a selected account, nothing is requested. The account and the collection reason are
    // each wrapped in ou, and the last argument is an absent Optional.
    if (accountId != null) {
      activity.reporter.requestLocationReport(ReportingPeriod.DEFAULT_INSTANCE,
          LocationRequirements.DEFAULT_INSTANCE, ReportingSchedule.DEFAULT_INSTANCE,
          new ou<>(accountId), new ou(CollectionReason.UNKNOWN_COLLECTION_REASON),
          (com.google.common.base.Optional) com.google.common.base.Optional.absent());
    }
  }
}
