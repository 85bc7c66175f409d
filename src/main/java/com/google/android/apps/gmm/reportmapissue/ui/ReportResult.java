package com.google.android.apps.gmm.reportmapissue.ui;

/**
 * Class to hold the outcome of reporting an Issue.
 */
public abstract class ReportResult {

  /**
   * onFragmentResult picks its branch by this action's ordinal.
   */
  public abstract ReportMapIssueAction getAction();

  /**
   * Recorded as the report's TYPE_FOUR entry.
   */
  public abstract String getNote();
}
