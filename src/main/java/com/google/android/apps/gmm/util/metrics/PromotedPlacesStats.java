/*
 * Holds PROMOTED_PLACES events: two StringLogEvent counters and an IntLogEvent status. A static
 * block then builds one more event and drops it.
 */
package com.google.android.apps.gmm.util.metrics;

/**
 * Promoted Places ads stats.
 */
public final class PromotedPlacesStats {
  public static final StringLogEvent promotedPlacesReceivedCount = new StringLogEvent("PromotedPlacesReceivedCount", MetricCategory.PROMOTED_PLACES);
  public static final StringLogEvent promotedPlacesDelayedImpressionLogSuccessCount = new StringLogEvent("PromotedPlacesDelayedImpressionLogSuccessCount", MetricCategory.PROMOTED_PLACES);
  public static final IntLogEvent promotedPlacesDelayedImpressionLogStatus = new IntLogEvent("PromotedPlacesDelayedImpressionLogStatus", MetricCategory.PROMOTED_PLACES);

  // Created but not kept in a field.
  static {
    // Constructed once at class initialization, after the three fields above, and not reachable
    // through this class.
    new StringLogEvent("PromotedPlacesInvalidCounterfactualPin", MetricCategory.PROMOTED_PLACES);
  }

}
