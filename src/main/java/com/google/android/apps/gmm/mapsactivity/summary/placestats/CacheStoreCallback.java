/*
 * Success callback for the stats future created in PlaceVisitStatsRepository.load: a_ casts the
 * resolved value to PlaceVisitStats and puts it into the repository's shared statsCache under the
 * account captured at construction, so later loads for that account find it in the cache.
 */
package com.google.android.apps.gmm.mapsactivity.summary.placestats;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.util.a.bj;

import java.util.concurrent.ConcurrentMap;

/**
 * Callback for the loaded stats future, which
 * stores the result in the repository's cache for the account.
 */
final class CacheStoreCallback
    implements bj {

  @Override
  public final void a_(Object data) {
    PlaceVisitStats stats = (PlaceVisitStats)data;
    ConcurrentMap<AccountId, PlaceVisitStats> cache = this.repository.statsCache;
    AccountId account = this.key;
    if (account == null) {
      throw new NullPointerException();
    } else {
      cache.put(account, stats);
    }
  }

  /**
   * A failure stores nothing in statsCache, so the next load for this account starts a new
   * request.
   */
  @Override
  public final void a(Throwable throwable) {
  }

  CacheStoreCallback(PlaceVisitStatsRepository repository, AccountId key) {
    this.repository = repository;
    this.key = key;
  }

  private final PlaceVisitStatsRepository repository;

  private final AccountId key;
}
