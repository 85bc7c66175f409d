package com.google.android.apps.gmm.search.ranking.cache;

/**
 * Small object that holds a key and computes similarity to another such object.
 */
public abstract interface CacheQuery {
  /**
   * Scores the similarity between two queries. This method is not symmetric: query A
   * might have a high similarity with query B, but not vice versa.
   */
  MatchScore score(CacheQuery q);

  /**
   * The exact key of a query. If two queries have different strings keys, they
   * will not be compared for similarity.
   */
  String getKey();
}
