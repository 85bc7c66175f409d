/*
 * Holds two REVIEW IntLogEvent counters for sharing, split by whether the shared review is the
 * user's own or someone else's.
 */
package com.google.android.apps.gmm.util.metrics;

/**
 * Review sharing stats.
 */
public final class ReviewStats {
  public static final IntLogEvent reviewShareMyReviewCounts = new IntLogEvent("ReviewShareMyReviewCounts", MetricCategory.REVIEW);
  public static final IntLogEvent reviewShareOthersReviewCounts = new IntLogEvent("ReviewShareOthersReviewCounts", MetricCategory.REVIEW);

}
