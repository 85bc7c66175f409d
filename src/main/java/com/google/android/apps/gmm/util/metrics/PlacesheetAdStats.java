/*
 * Holds the three PLACESHEET_AD events: two StringLogEvent counters for ads received and delayed
 * impression successes, and one IntLogEvent for the delayed impression status.
 */
package com.google.android.apps.gmm.util.metrics;

/**
 * Placesheet ads stats.
 */
public final class PlacesheetAdStats {
  public static final StringLogEvent placesheetAdReceivedCount = new StringLogEvent("PlacesheetAdReceivedCount", MetricCategory.PLACESHEET_AD);
  public static final StringLogEvent placesheetAdDelayedImpressionLogSuccessCount = new StringLogEvent("PlacesheetAdDelayedImpressionLogSuccessCount", MetricCategory.PLACESHEET_AD);
  public static final IntLogEvent placesheetAdDelayedImpressionLogStatus = new IntLogEvent("PlacesheetAdDelayedImpressionLogStatus", MetricCategory.PLACESHEET_AD);

}
