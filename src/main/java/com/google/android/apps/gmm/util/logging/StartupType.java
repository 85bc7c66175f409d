/*
 * Names the kinds of startup that computeStartupPhase can choose, each tied to the
 * PerformanceStats event that flushTimings logs the startup duration under.
 */
package com.google.android.apps.gmm.util.logging;

import com.google.android.apps.gmm.util.metrics.PerformanceStats;
import com.google.android.apps.gmm.util.metrics.ProtoLogEvent;

public enum StartupType {
  CLEAN_CREATE_APPLICATION(PerformanceStats.startupTimeCleanCreateApplication),
  RESTORED_CREATE_APPLICATION(PerformanceStats.startupTimeRestoredCreateApplication),
  CLEAN_CREATE_ACTIVITY(PerformanceStats.startupTimeCleanCreateActivity),
  RESTORED_CREATE_ACTIVITY(PerformanceStats.startupTimeRestoredCreateActivity),
  RESUMED_ACTIVITY(PerformanceStats.startupTimeResumedActivity),
  RESUMED_ACTIVITY_FROM_HISTORY_LIST(PerformanceStats.startupTimeResumedActivityFromHistoryList);

  /**
   * flushTimings reads this metric through the analytics logger when this type is reported.
   */
  public final ProtoLogEvent eventCode;

  private StartupType(ProtoLogEvent eventCode) {
    this.eventCode = eventCode;
  }
}
