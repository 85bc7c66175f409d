/*
 * Keeps five IntLogEvent constants in the STP_METRICS category. Reading any of them first
 * initializes the class, which builds all five.
 */
package com.google.android.apps.gmm.util.metrics;

/**
 * IAmHere stats.
 */
public final class IamhereStats {
  public static final IntLogEvent iamhereThrottledStpRequestsCount = new IntLogEvent("IamhereThrottledStpRequestsCount", MetricCategory.STP_METRICS);
  public static final IntLogEvent iamhereStpRequestsFromPassiveUpdateCount = new IntLogEvent("IamhereStpRequestsFromPassiveUpdateCount", MetricCategory.STP_METRICS);
  public static final IntLogEvent iamhereStpRequestsFromActiveUpdateCount = new IntLogEvent("IamhereStpRequestsFromActiveUpdateCount", MetricCategory.STP_METRICS);
  public static final IntLogEvent iamhereStpRequestsFromRefreshCount = new IntLogEvent("IamhereStpRequestsFromRefreshCount", MetricCategory.STP_METRICS);
  /**
   * This is the only event here without the Iamhere prefix, though it shares the same category and
   * type.
   */
  public static final IntLogEvent centeredStpRequestsCount = new IntLogEvent("CenteredStpRequestsCount", MetricCategory.STP_METRICS);

}
