/*
 * Collects settings for a `ResponseCache` and constructs it with the injected account provider,
 * cache manager and clock. `maxResponsesPerKey` and `name` must be set before `build`. `maxAge` is
 * optional and defaults to absent, which gives responses no expiry.
 */
package com.google.android.apps.gmm.search.ranking.cache;

import com.google.ag.df;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import dagger.Lazy;
import javax.annotation.Nullable;

/**
 * Builds a {@link ResponseCache}.
 *
 * @param <T> the type of response stored in the cache.
 * @param <K> the type of query used for this cache.
 */
public final class ResponseCacheBuilder<T extends df, K extends CacheQuery> {
  private final Lazy<AccountManager2> accountProvider;
  private final CacheManager cacheManager;
  private final Clock clock;
  /**
   * The zero default is rejected by `build`, so callers must set a limit.
   */
  public int maxResponsesPerKey = 0;
  @Nullable
  public String name;
  public Optional<Long> maxAge = (Optional<Long>) (Optional) Optional.absent();

  public ResponseCacheBuilder(Lazy<AccountManager2> accountProvider,
      CacheManager cacheManager, Clock clock) {
    this.clock = clock;
    this.accountProvider = accountProvider;
    this.cacheManager = cacheManager;
  }

  /**
   * Zero causes an `IllegalStateException` and a null name causes a `NullPointerException`; a new
   * cache is created, and thus registered with the cache manager, on every call.
   */
  public final ResponseCache<T, K> build() {
    if (maxResponsesPerKey == 0) {
      throw new IllegalStateException(String.valueOf("Must specify a maximum number of responses for each type."));
    }
    if (name == null) {
      throw new NullPointerException();
    }
    return new ResponseCache
        <T, K>(maxResponsesPerKey, name, accountProvider, cacheManager, clock, maxAge);
  }
}
