package com.google.android.apps.gmm.util.metrics;

/** Metrics for App Indexing. */
public final class AppIndexingMetrics {
  /** Measures the latency of reporting an app indexing action. */
  public static final RawLogEvent appIndexingReportActionTime =
      new RawLogEvent("AppIndexingReportActionTime", MetricCategory.APP_INDEXING);

  /** Counts the number of successful app indexing actions. */
  public static final StringLogEvent appIndexingReportActionSuccessCount =
      new StringLogEvent("AppIndexingReportActionSuccessCount", MetricCategory.APP_INDEXING);

  /** Counts the number of failed app indexing actions. */
  public static final StringLogEvent appIndexingReportActionFailureCount =
      new StringLogEvent("AppIndexingReportActionFailureCount", MetricCategory.APP_INDEXING);
}
