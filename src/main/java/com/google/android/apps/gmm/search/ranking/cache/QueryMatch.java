package com.google.android.apps.gmm.search.ranking.cache;

/**
 * A similarity score that counts as a match when it exceeds the query's threshold.
 */
public final class QueryMatch implements MatchScore {
  private final LocationQuery query;
  private final double similarity;

  public QueryMatch(LocationQuery query, double similarity) {
    this.query = query;
    this.similarity = similarity;
  }

  @Override
  public final boolean isAboveThreshold() {
    // Strictly greater, so a similarity of 0 never matches when the threshold is 0 or above.
    return similarity > query.threshold;
  }

  @Override
  public final boolean isBetterThan(MatchScore other) {
    if ((other instanceof QueryMatch)) {
      // Returns false for any other MatchScore type.
      return similarity > ((QueryMatch) other).similarity;
    }
    return false;
  }
}
