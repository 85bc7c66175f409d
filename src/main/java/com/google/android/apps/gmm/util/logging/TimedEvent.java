/*
 * Lists the startup steps that StartupTimer measures, each tied to the PerformanceStats event its
 * duration is logged under.
 */
package com.google.android.apps.gmm.util.logging;

import com.google.android.apps.gmm.util.metrics.PerformanceStats;
import com.google.android.apps.gmm.util.metrics.ProtoLogEvent;

public enum TimedEvent {
  /**
   * Only recordCreateProcess uses this constant; buildTimings emits the other six.
   */
  APPLICATION_CREATE_PROCESS(PerformanceStats.applicationCreateProcessTime),
  APPLICATION_ON_CREATE(PerformanceStats.applicationOnCreateTime),
  ACTIVITY_ON_CREATE(PerformanceStats.activityOnCreateTime),
  ACTIVITY_ON_NEW_INTENT(PerformanceStats.activityOnNewIntentTime),
  ACTIVITY_ON_START(PerformanceStats.activityOnStartTime),
  ACTIVITY_ON_RESTART(PerformanceStats.activityOnRestartTime),
  ACTIVITY_ON_RESUME(PerformanceStats.activityOnResumeTime);

  public final ProtoLogEvent eventCode;

  private TimedEvent(ProtoLogEvent eventCode) {
    this.eventCode = eventCode;
  }
}
