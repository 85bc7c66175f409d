package com.google.android.apps.gmm.search.ranking.cache;

/**
 * Similarity score that an instance derived from {@link CacheQuery} must implement.
 */
public abstract interface MatchScore {
  /**
   * Whether the response may be returned at all.
   */
  boolean isAboveThreshold();

  /**
   * Chooses among entries that pass isAboveThreshold.
   */
  boolean isBetterThan(MatchScore other);
}
