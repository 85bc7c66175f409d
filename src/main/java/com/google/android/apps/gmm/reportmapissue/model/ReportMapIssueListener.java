package com.google.android.apps.gmm.reportmapissue.model;

import com.google.protos.maps.api.ReportDataProblemResponse;

/**
 * Shows the progress and outcome of sending a map issue report.
 */
public interface ReportMapIssueListener {
  void showOfflineMessage();

  /** Shows the failure; {@code retryAction} sends the report again. */
  void onReportFailed(ReportDataProblemResponse response, ReportMapIssueAction retryAction);

  void showSendingProgress();

  boolean canShowDialogs();

  void onReportSucceeded(ReportDataProblemResponse response, boolean buildOperation);
}
