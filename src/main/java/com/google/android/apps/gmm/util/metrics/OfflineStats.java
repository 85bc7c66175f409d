package com.google.android.apps.gmm.util.metrics;

/**
 * Offline-related stats.
 */
public final class OfflineStats {

  /**
   * Number of offline notifications.
   */
  public static final IntLogEvent notificationCount =
      new IntLogEvent("OfflineNotificationCount", MetricCategory.OFFLINE);

  /**
   * Number of times an area update failed.
   */
  public static final IntLogEvent areasUpdateFailureCount =
      new IntLogEvent("OfflineAreasUpdateFailureCount", MetricCategory.OFFLINE);

  /**
   * Number of successful area updates.
   */
  public static final StringLogEvent areasUpdateSuccessCount =
      new StringLogEvent("OfflineAreasUpdateSuccessCount", MetricCategory.OFFLINE);

  /**
   * Number of times area update started.
   */
  public static final IntLogEvent areasUpdateStartCount =
      new IntLogEvent("OfflineAreasUpdateStartCount", MetricCategory.OFFLINE);

  /**
   * Number of times OfflineAutoUpdateJobService#onTrimMemory has been called.
   */
  public static final IntLogEvent autoUpdateJobServiceTrimMemoryCount =
      new IntLogEvent("OfflineAutoUpdateJobServiceTrimMemoryCount", MetricCategory.OFFLINE);

  /**
   * Number of times OfflineAutoUpdateGcmService#onTrimMemory has been called.
   */
  public static final IntLogEvent autoUpdateGcmServiceTrimMemoryCount =
      new IntLogEvent("OfflineAutoUpdateGcmServiceTrimMemoryCount", MetricCategory.OFFLINE);

  /**
   * Number of times ManualDownloadService#onTrimMemory has been called.
   */
  public static final IntLogEvent manualDownloadServiceTrimMemoryCount =
      new IntLogEvent("OfflineManualDownloadServiceTrimMemoryCount", MetricCategory.OFFLINE);

  /**
   * Number of offline areas deleted because they expired.
   */
  public static final StringLogEvent expiredRegionDeleteCount =
      new StringLogEvent("OfflineExpiredRegionDeleteCount", MetricCategory.OFFLINE);

  /**
   * How many times area auto update started, by execution policy.
   */
  public static final IntLogEvent autoUpdateStartCountByExecutionPolicy =
      new IntLogEvent("OfflineAutoUpdateStartCountByExecutionPolicy", MetricCategory.OFFLINE);

  /**
   * Interruption time of the auto-update job, in seconds.
   */
  public static final ProtoLogEvent autoUpdateJobInterruptionTimeSeconds =
      new ProtoLogEvent("OfflineAutoUpdateJobInterruptionTimeSeconds", MetricCategory.OFFLINE);

  /**
   * If a Region was deleted due to expiration, how many days old it was.
   */
  public static final IntLogEvent expiredRegionDeleteCountByFreshness =
      new IntLogEvent("OfflineExpiredRegionDeleteCountByFreshness", MetricCategory.OFFLINE);

  /**
   * Were areas auto-updated while the user was logged out?
   */
  public static final StringLogEvent autoUpdateWhileLoggedOutCount =
      new StringLogEvent("OfflineAutoUpdateWhileLoggedOutCount", MetricCategory.OFFLINE);

  /**
   * Were areas auto-updated while the SD card was unmounted?
   */
  public static final StringLogEvent autoUpdateWhileSdCardUnmountedCount =
      new StringLogEvent("OfflineAutoUpdateWhileSdCardUnmountedCount", MetricCategory.OFFLINE);

  /**
   * Time the user spent waiting for an area auto update.
   */
  public static final ProtoLogEvent autoUpdateClientWaitTimeSeconds =
      new ProtoLogEvent("OfflineAutoUpdateClientWaitTimeSeconds", MetricCategory.OFFLINE);

  /**
   * Why did auto updates get paused?
   */
  public static final IntLogEvent updateDeferralReason =
      new IntLogEvent("OfflineUpdateDeferralReason", MetricCategory.OFFLINE);

  /**
   * Number of offline area ejections.
   */
  public static final IntLogEvent ejectCount =
      new IntLogEvent("OfflineEjectCount", MetricCategory.OFFLINE);

  /**
   * Seconds the user waited for a manual area update. It sits beside
   * autoUpdateClientWaitTimeSeconds and dynamicUpdateClientWaitTimeSeconds, one event per update
   * mechanism. OfflineUpdateClientWaitTimeSeconds, created in the static block below, covers a
   * wait through any of them.
   */
  public static final ProtoLogEvent manualUpdateClientWaitTimeSeconds =
      new ProtoLogEvent("OfflineManualUpdateClientWaitTimeSeconds", MetricCategory.OFFLINE);

  /**
   * Number of failures in the native offline infrastructure.
   */
  public static final IntLogEvent nativeInfrastructureFailureCount =
      new IntLogEvent("OfflineNativeInfrastructureFailureCount", MetricCategory.OFFLINE);

  /**
   * Indicates that the native offline infrastructure unexpectedly got a null state.
   */
  public static final StringLogEvent nativeInfrastructureUnexpectedNullState =
      new StringLogEvent(
          "OfflineNativeInfrastructureUnexpectedNullState", MetricCategory.OFFLINE);

  /**
   * When auto-downloading offline areas, this field measures how many megabytes worth of storage
   * would be needed to satisfy our requirements.
   */
  public static final ProtoLogEvent autodownloadStorageDeficitMegaBytes =
      new ProtoLogEvent("OfflineAutodownloadStorageDeficitMegaBytes", MetricCategory.OFFLINE);

  /**
   * How many times an area update timed out.
   */
  public static final StringLogEvent areasUpdateTimeoutCount =
      new StringLogEvent("OfflineAreasUpdateTimeoutCount", MetricCategory.OFFLINE);

  /**
   * Number of days since an offline region was last used.
   */
  public static final IntLogEvent areasDaysSinceUsedCount =
      new IntLogEvent("OfflineAreasDaysSinceUsedCount", MetricCategory.OFFLINE);

  /**
   * Number of times the auto-update task was scheduled, by state.
   */
  public static final IntLogEvent autoUpdateScheduleCountByState =
      new IntLogEvent("OfflineAutoUpdateScheduleCountByState", MetricCategory.OFFLINE);

  /**
   * Number of times threads in the region management service appeared to be stuck.
   */
  public static final StringLogEvent apparentlyStuckRegionManagementThreadCount =
      new StringLogEvent(
          "OfflineApparentlyStuckRegionManagementThreadCount", MetricCategory.OFFLINE);

  /**
   * Number of times threads in the native infrastructure service appeared to be stuck.
   */
  public static final StringLogEvent apparentlyStuckNativeInfrastructureCount =
      new StringLogEvent(
          "OfflineApparentlyStuckNativeInfrastructureCount", MetricCategory.OFFLINE);

  /**
   * Auto-update starts counted by hours since the previous start. It is a ProtoLogEvent, whereas
   * the start count by execution policy is an IntLogEvent. No BucketConfig is passed, unlike the
   * memory events in PerformanceStats.
   */
  public static final ProtoLogEvent autoUpdateStartCountByHoursSinceLast =
      new ProtoLogEvent("OfflineAutoUpdateStartCountByHoursSinceLast", MetricCategory.OFFLINE);

  /**
   * Seconds the user waited for a dynamic area update. This is the third per-mechanism wait time
   * after the auto and manual ones, and it follows the same naming pattern.
   */
  public static final ProtoLogEvent dynamicUpdateClientWaitTimeSeconds =
      new ProtoLogEvent("OfflineDynamicUpdateClientWaitTimeSeconds", MetricCategory.OFFLINE);

  static {
    // Time the user spent waiting for an area update, through any mechanism; not kept in a field.
    new ProtoLogEvent("OfflineUpdateClientWaitTimeSeconds", MetricCategory.OFFLINE);
  }
}
