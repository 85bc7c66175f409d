package com.google.android.apps.gmm.search.ranking.cache;

import com.google.ag.df;
import com.google.common.base.Optional;

/**
 * A cached response together with the query it answers and an optional expiry time.
 */
final class CachedResponse {
  public final df response;
  public final CacheQuery key;
  /**
   * Owning cache, whose clock decides expiry in getBestResponse.
   */
  public final ResponseCache cache;

  /**
   * The time after which the response is dropped, if any.
   */
  public final Optional<Long> expiry;

  CachedResponse(ResponseCache cache, df response, CacheQuery key,
      Optional<Long> expiry) {
    this.cache = cache;
    this.response = response;
    this.key = key;
    // Set once at insert time from the cache's clock and maxAgeMillis.
    this.expiry = expiry;
  }
}
