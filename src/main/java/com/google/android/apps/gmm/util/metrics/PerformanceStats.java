package com.google.android.apps.gmm.util.metrics;

/**
 * Stats that focus on performance metrics.
 */
public final class PerformanceStats {

  /**
   * Time in milliseconds from the start of the application process until Application.onCreate().
   */
  public static final ProtoLogEvent applicationCreateProcessTime =
      new ProtoLogEvent("ApplicationCreateProcessTime", MetricCategory.PERFORMANCE);

  /**
   * The time in milliseconds spent in Application.onCreate().
   */
  public static final ProtoLogEvent applicationOnCreateTime =
      new ProtoLogEvent("ApplicationOnCreateTime", MetricCategory.PERFORMANCE);

  /**
   * The time in milliseconds spent in the activity's onCreate().
   */
  public static final ProtoLogEvent activityOnCreateTime =
      new ProtoLogEvent("ActivityOnCreateTime", MetricCategory.PERFORMANCE);

  /**
   * The time in milliseconds spent in the activity's onNewIntent().
   */
  public static final ProtoLogEvent activityOnNewIntentTime =
      new ProtoLogEvent("ActivityOnNewIntentTime", MetricCategory.PERFORMANCE);

  /**
   * The time in milliseconds spent in the activity's onStart().
   */
  public static final ProtoLogEvent activityOnStartTime =
      new ProtoLogEvent("ActivityOnStartTime", MetricCategory.PERFORMANCE);

  /**
   * The time in milliseconds spent in the activity's onRestart().
   */
  public static final ProtoLogEvent activityOnRestartTime =
      new ProtoLogEvent("ActivityOnRestartTime", MetricCategory.PERFORMANCE);

  /**
   * The time in milliseconds spent in the activity's onResume().
   */
  public static final ProtoLogEvent activityOnResumeTime =
      new ProtoLogEvent("ActivityOnResumeTime", MetricCategory.PERFORMANCE);

  /**
   * The time in milliseconds taken to create the application when started cleanly.
   */
  public static final ProtoLogEvent startupTimeCleanCreateApplication =
      new ProtoLogEvent("StartupTimeCleanCreateApplication", MetricCategory.PERFORMANCE);

  /**
   * The time in milliseconds taken to create the application when re-started after being previously
   * cleared from memory (warm boot).
   */
  public static final ProtoLogEvent startupTimeRestoredCreateApplication =
      new ProtoLogEvent("StartupTimeRestoredCreateApplication", MetricCategory.PERFORMANCE);

  /**
   * The time in milliseconds taken to create the activity when started cleanly.
   */
  public static final ProtoLogEvent startupTimeCleanCreateActivity =
      new ProtoLogEvent("StartupTimeCleanCreateActivity", MetricCategory.PERFORMANCE);

  /**
   * The time in milliseconds taken to create the activity when re-started after being previously
   * cleared from memory (warm boot).
   */
  public static final ProtoLogEvent startupTimeRestoredCreateActivity =
      new ProtoLogEvent("StartupTimeRestoredCreateActivity", MetricCategory.PERFORMANCE);

  /**
   * The time in milliseconds taken to resume the activity from a stopped state.
   */
  public static final ProtoLogEvent startupTimeResumedActivity =
      new ProtoLogEvent("StartupTimeResumedActivity", MetricCategory.PERFORMANCE);

  /**
   * The time in milliseconds taken to resume the activity from a history entry.
   */
  public static final ProtoLogEvent startupTimeResumedActivityFromHistoryList =
      new ProtoLogEvent("StartupTimeResumedActivityFromHistoryList", MetricCategory.PERFORMANCE);

  /**
   * The time in milliseconds taken from creating the activity to when the UI first becomes visible.
   */
  public static final ProtoLogEvent startupActivityCreationToUiVisibleTime =
      new ProtoLogEvent("StartupActivityCreationToUiVisibleTime", MetricCategory.PERFORMANCE);

  /**
   * The time in milliseconds taken from creating the activity to when the UI first becomes
   * interactive.
   */
  public static final ProtoLogEvent startupActivityCreationToUiInteractiveTime =
      new ProtoLogEvent("StartupActivityCreationToUiInteractiveTime", MetricCategory.PERFORMANCE);

  /**
   * Time from the my-location controller resuming to a fresh location fix. Unlike the other
   * startup timings in this class, it is a StopwatchLogEvent rather than a ProtoLogEvent.
   */
  public static final StopwatchLogEvent startupMyLocationControllerResumeToFreshLocationFixTime =
      new StopwatchLogEvent(
          "StartupMyLocationControllerResumeToFreshLocationFixTime", MetricCategory.PERFORMANCE);

  /**
   * Number of cache trims by the CacheManager.
   */
  public static final StringLogEvent cacheManagerTrimCacheCount =
      new StringLogEvent("CacheManagerTrimCacheCount", MetricCategory.PERFORMANCE);

  /**
   * Number of times onTrimMemory is called.
   */
  public static final IntLogEvent cacheManagerTrimEventCount =
      new IntLogEvent("CacheManagerTrimEventCount", MetricCategory.PERFORMANCE);

  /**
   * When the CacheManager was trimmed at this memory level, how much of the total memory was
   * trimmed.
   */
  public static final IntLogEvent cacheManagerOnTrimMemoryCompleteTrimmedPercentage =
      new IntLogEvent(
          "CacheManagerOnTrimMemoryCompleteTrimmedPercentage", MetricCategory.PERFORMANCE);

  /**
   * When the CacheManager was trimmed at this memory level, how much memory was trimmed.
   */
  public static final IntLogEvent cacheManagerOnTrimMemoryCompleteTrimmedSize =
      new IntLogEvent("CacheManagerOnTrimMemoryCompleteTrimmedSize", MetricCategory.PERFORMANCE);

  /**
   * When the CacheManager was trimmed at this memory level, how much of the total memory was
   * trimmed.
   */
  public static final IntLogEvent cacheManagerOnTrimMemoryModerateTrimmedPercentage =
      new IntLogEvent(
          "CacheManagerOnTrimMemoryModerateTrimmedPercentage", MetricCategory.PERFORMANCE);

  /**
   * When the CacheManager was trimmed at this memory level, how much memory was trimmed.
   */
  public static final IntLogEvent cacheManagerOnTrimMemoryModerateTrimmedSize =
      new IntLogEvent("CacheManagerOnTrimMemoryModerateTrimmedSize", MetricCategory.PERFORMANCE);

  /**
   * When the CacheManager was trimmed at this memory level, how much of the total memory was
   * trimmed.
   */
  public static final IntLogEvent cacheManagerOnTrimMemoryBackgroundTrimmedPercentage =
      new IntLogEvent(
          "CacheManagerOnTrimMemoryBackgroundTrimmedPercentage", MetricCategory.PERFORMANCE);

  /**
   * When the CacheManager was trimmed at this memory level, how much memory was trimmed.
   */
  public static final IntLogEvent cacheManagerOnTrimMemoryBackgroundTrimmedSize =
      new IntLogEvent("CacheManagerOnTrimMemoryBackgroundTrimmedSize", MetricCategory.PERFORMANCE);

  /**
   * When the CacheManager was trimmed at this memory level, how much of the total memory was
   * trimmed.
   */
  public static final IntLogEvent cacheManagerOnTrimMemoryUiHiddenTrimmedPercentage =
      new IntLogEvent(
          "CacheManagerOnTrimMemoryUiHiddenTrimmedPercentage", MetricCategory.PERFORMANCE);

  /**
   * When the CacheManager was trimmed at this memory level, how much memory was trimmed.
   */
  public static final IntLogEvent cacheManagerOnTrimMemoryUiHiddenTrimmedSize =
      new IntLogEvent("CacheManagerOnTrimMemoryUiHiddenTrimmedSize", MetricCategory.PERFORMANCE);

  /**
   * When the CacheManager was trimmed at this memory level, how much of the total memory was
   * trimmed.
   */
  public static final IntLogEvent cacheManagerOnTrimMemoryRunningCriticalTrimmedPercentage =
      new IntLogEvent(
          "CacheManagerOnTrimMemoryRunningCriticalTrimmedPercentage", MetricCategory.PERFORMANCE);

  /**
   * When the CacheManager was trimmed at this memory level, how much memory was trimmed.
   */
  public static final IntLogEvent cacheManagerOnTrimMemoryRunningCriticalTrimmedSize =
      new IntLogEvent(
          "CacheManagerOnTrimMemoryRunningCriticalTrimmedSize", MetricCategory.PERFORMANCE);

  /**
   * When the CacheManager was trimmed at this memory level, how much of the total memory was
   * trimmed.
   */
  public static final IntLogEvent cacheManagerOnTrimMemoryRunningLowTrimmedPercentage =
      new IntLogEvent(
          "CacheManagerOnTrimMemoryRunningLowTrimmedPercentage", MetricCategory.PERFORMANCE);

  /**
   * When the CacheManager was trimmed at this memory level, how much memory was trimmed.
   */
  public static final IntLogEvent cacheManagerOnTrimMemoryRunningLowTrimmedSize =
      new IntLogEvent("CacheManagerOnTrimMemoryRunningLowTrimmedSize", MetricCategory.PERFORMANCE);

  /**
   * When the CacheManager was trimmed at this memory level, how much of the total memory was
   * trimmed.
   */
  public static final IntLogEvent cacheManagerOnTrimMemoryRunningModerateTrimmedPercentage =
      new IntLogEvent(
          "CacheManagerOnTrimMemoryRunningModerateTrimmedPercentage", MetricCategory.PERFORMANCE);

  /**
   * When the CacheManager was trimmed at this memory level, how much memory was trimmed.
   */
  public static final IntLogEvent cacheManagerOnTrimMemoryRunningModerateTrimmedSize =
      new IntLogEvent(
          "CacheManagerOnTrimMemoryRunningModerateTrimmedSize", MetricCategory.PERFORMANCE);

  /**
   * When the CacheManager was trimmed at this memory level, how much of the total memory was
   * trimmed.
   */
  public static final IntLogEvent cacheManagerOnTrimMemoryThresholdReachedTrimmedPercentage =
      new IntLogEvent(
          "CacheManagerOnTrimMemoryThresholdReachedTrimmedPercentage", MetricCategory.PERFORMANCE);

  /**
   * When the CacheManager was trimmed at this memory level, how much memory was trimmed.
   */
  public static final IntLogEvent cacheManagerOnTrimMemoryThresholdReachedTrimmedSize =
      new IntLogEvent(
          "CacheManagerOnTrimMemoryThresholdReachedTrimmedSize", MetricCategory.PERFORMANCE);

  /**
   * Share of memory in use after startup, bucketed with BucketConfig.PERCENTAGE. Each memory
   * reading has a percentage event and a megabyte event, and the bucket config matches the unit. A
   * reading of 42 belongs in percentage buckets, while the same memory as 180 megabytes belongs in
   * MEGABYTES buckets.
   */
  public static final ProtoLogEvent memoryUsagePercentagePostStartup =
      new ProtoLogEvent(
          "MemoryUsagePercentagePostStartup", MetricCategory.PERFORMANCE, BucketConfig.PERCENTAGE);

  /**
   * The same post-startup reading in megabytes, using BucketConfig.MEGABYTES to match its unit.
   */
  public static final ProtoLogEvent memoryUsageMegaBytesPostStartup =
      new ProtoLogEvent(
          "MemoryUsageMegaBytesPostStartup", MetricCategory.PERFORMANCE, BucketConfig.MEGABYTES);

  /**
   * Share of memory in use before the activity, paired with memoryUsageMegaBytesPreActivity.
   * Compared with the post-startup pair, it shows what startup added; for example, 20 before and
   * 35 after is 15 points.
   */
  public static final ProtoLogEvent memoryUsagePercentagePreActivity =
      new ProtoLogEvent(
          "MemoryUsagePercentagePreActivity", MetricCategory.PERFORMANCE, BucketConfig.PERCENTAGE);

  /**
   * Megabyte counterpart of memoryUsagePercentagePreActivity, again with BucketConfig.MEGABYTES.
   */
  public static final ProtoLogEvent memoryUsageMegaBytesPreActivity =
      new ProtoLogEvent(
          "MemoryUsageMegaBytesPreActivity", MetricCategory.PERFORMANCE, BucketConfig.MEGABYTES);

  static {
    // Created but not kept in a field.
    new ProtoLogEvent("MemoryUsagePercentage", MetricCategory.PERFORMANCE, BucketConfig.PERCENTAGE);
    // The unsuffixed megabyte event, created like its percentage twin above. No field holds it, so
    // nothing in this class logs to it by name.
    new ProtoLogEvent("MemoryUsageMegaBytes", MetricCategory.PERFORMANCE, BucketConfig.MEGABYTES);
  }

  /**
   * Number of times that we have used startService from a background thread instead of on the UI
   * thread.
   */
  public static final IntLogEvent systemHealthApiBackgroundStartService =
      new IntLogEvent("SystemHealthApiBackgroundStartService", MetricCategory.PERFORMANCE);

  /**
   * Was this resource cache hit?
   */
  public static final BooleanLogEvent resourceCacheHit =
      new BooleanLogEvent("ResourceCacheHit", MetricCategory.PERFORMANCE);

  /**
   * Hit or miss in lru cache.
   */
  public static final IntLogEvent lruCacheHit =
      new IntLogEvent("LruCacheHit", MetricCategory.PERFORMANCE);

  /**
   * Lru cache misses have their own IntLogEvent, so a hit rate needs both counts; 90 hits and 10
   * misses give 90%. The gl tile, label factory and similar caches below record hit or miss in a
   * single BooleanLogEvent instead.
   */
  public static final IntLogEvent lruCacheMiss =
      new IntLogEvent("LruCacheMiss", MetricCategory.PERFORMANCE);

  /**
   * Hit or miss in long lru cache.
   */
  public static final IntLogEvent longLruCacheHit =
      new IntLogEvent("LongLruCacheHit", MetricCategory.PERFORMANCE);

  /**
   * Miss counterpart of longLruCacheHit. Hits over hits plus misses gives the long lru cache hit
   * rate.
   */
  public static final IntLogEvent longLruCacheMiss =
      new IntLogEvent("LongLruCacheMiss", MetricCategory.PERFORMANCE);

  /**
   * Hit or miss in object pool cache.
   */
  public static final IntLogEvent objectPoolCacheHit =
      new IntLogEvent("ObjectPoolCacheHit", MetricCategory.PERFORMANCE);

  /**
   * Miss counterpart of objectPoolCacheHit, kept as a separate IntLogEvent like the two lru pairs.
   */
  public static final IntLogEvent objectPoolCacheMiss =
      new IntLogEvent("ObjectPoolCacheMiss", MetricCategory.PERFORMANCE);

  /**
   * Hit or miss in gl tile cache.
   */
  public static final BooleanLogEvent glTileCacheHit =
      new BooleanLogEvent("GlTileCacheHit", MetricCategory.PERFORMANCE);

  /**
   * Hit or miss in trimmable curvular view pool cache.
   */
  public static final BooleanLogEvent trimmableCurvularViewPoolCacheHit =
      new BooleanLogEvent("TrimmableCurvularViewPoolCacheHit", MetricCategory.PERFORMANCE);

  /**
   * Hit or miss in personal places local cache.
   */
  public static final BooleanLogEvent personalPlacesLocalCacheHit =
      new BooleanLogEvent("PersonalPlacesLocalCacheHit", MetricCategory.PERFORMANCE);

  /**
   * Hit or miss in context data controller impl cache.
   */
  public static final BooleanLogEvent contextDataControllerImplCacheHit =
      new BooleanLogEvent("ContextDataControllerImplCacheHit", MetricCategory.PERFORMANCE);

  /**
   * Hit or miss in label factory cache.
   */
  public static final BooleanLogEvent labelFactoryCacheHit =
      new BooleanLogEvent("LabelFactoryCacheHit", MetricCategory.PERFORMANCE);

  /**
   * Where an image was loaded from.
   */
  public static final IntLogEvent glideLoadedFrom =
      new IntLogEvent("GlideLoadedFrom", MetricCategory.PERFORMANCE);

  /**
   * The time spent fetching an image.
   */
  public static final ProtoLogEvent imageFetchTime =
      new ProtoLogEvent("ImageFetchTime", MetricCategory.PERFORMANCE);

  static {
    // Created but not kept in fields.
    new ProtoLogEvent("MockCacheHitMemory", MetricCategory.PERFORMANCE, BucketConfig.MOCK_CACHE);
    // The mock cache events share BucketConfig.MOCK_CACHE and split hit and miss by memory or
    // disk; this one is a miss in memory.
    new ProtoLogEvent("MockCacheMissMemory", MetricCategory.PERFORMANCE, BucketConfig.MOCK_CACHE);
    // Hit on disk, the disk counterpart of MockCacheHitMemory.
    new ProtoLogEvent("MockCacheHitDisk", MetricCategory.PERFORMANCE, BucketConfig.MOCK_CACHE);
    // Miss on disk. Together the four names cover every hit, miss, memory and disk combination.
    new ProtoLogEvent("MockCacheMissDisk", MetricCategory.PERFORMANCE, BucketConfig.MOCK_CACHE);
  }

  /**
   * Number of times global http caches were deleted.
   */
  public static final StringLogEvent globalHttpCacheDeletionCount =
      new StringLogEvent("GlobalHttpCacheDeletionCount", MetricCategory.PERFORMANCE);

  /**
   * The way in which client parameters were fetched.
   */
  public static final IntLogEvent clientParametersUpdateType =
      new IntLogEvent("ClientParametersUpdateType", MetricCategory.PERFORMANCE);

  /**
   * Number of UserEvent3 events.
   */
  public static final StringLogEvent userEvent3EventsCount =
      new StringLogEvent("UserEvent3EventsCount", MetricCategory.PERFORMANCE);

  /**
   * Number of UE3 ads events.
   */
  public static final StringLogEvent ue3AdsEventsCount =
      new StringLogEvent("Ue3AdsEventsCount", MetricCategory.PERFORMANCE);

  /**
   * Number of UE3 Hotel Impressions events.
   */
  public static final StringLogEvent ue3HotelImpressionsCount =
      new StringLogEvent("Ue3HotelImpressionsCount", MetricCategory.PERFORMANCE);

  /**
   * Number of UE3 events.
   */
  public static final StringLogEvent ue3EventsCount =
      new StringLogEvent("Ue3EventsCount", MetricCategory.PERFORMANCE);

  /**
   * Failures to load Cronet from Gmscore, logged as an IntLogEvent. Read together with
   * cronetAttemptToLoadFromGmscore, it gives a failure rate; 3 failures in 200 attempts is 1.5%.
   */
  public static final IntLogEvent cronetFailToLoadFromGmscore =
      new IntLogEvent("CronetFailToLoadFromGmscore", MetricCategory.PERFORMANCE);

  /**
   * Attempts to load Cronet from Gmscore, recorded as a StringLogEvent. The failure event above is
   * an IntLogEvent, so the pair uses two event types.
   */
  public static final StringLogEvent cronetAttemptToLoadFromGmscore =
      new StringLogEvent("CronetAttemptToLoadFromGmscore", MetricCategory.PERFORMANCE);

  /**
   * Error code recorded when Cronet is unavailable, logged as an int value.
   */
  public static final IntLogEvent unavailableErrorCronetCode =
      new IntLogEvent("UnavailableErrorCronetCode", MetricCategory.PERFORMANCE);
}
