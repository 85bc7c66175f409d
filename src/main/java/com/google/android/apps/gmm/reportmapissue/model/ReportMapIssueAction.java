package com.google.android.apps.gmm.reportmapissue.model;

/**
 * An action on a map issue report, such as submitting it or retrying a failed submission.
 */
public interface ReportMapIssueAction {
  void perform();
}
