/*
 * Stores responses in per-key lists holding at most `maxResponsesPerKey` entries, oldest first.
 * `getBestResponse` drops expired entries and returns the highest-scoring match above threshold.
 * Both public methods first wipe everything if the selected account has changed. The constructor
 * registers a trimmer so the cache manager can shrink these lists under memory pressure.
 */
package com.google.android.apps.gmm.search.ranking.cache;

import com.google.ag.df;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.cache.Cacheable;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import dagger.Lazy;
import javax.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Cache of responses for online search queries.
 *
 * @param <T> the type of response that gets stored
 * @param <K> the type of query that the response stands for
 */
public final class ResponseCache<T extends df, K extends CacheQuery> {
  private final int maxResponsesPerKey;
  private final Optional<Long> maxAgeMillis;

  public final String name;

  private final Lazy<AccountManager2> accountProvider;
  /**
   * Maps each query key string to its responses in insertion order; the trimmer and `addResponse`
   * both remove from index 0.
   */
  public final Map<String, ArrayList<CachedResponse>> responses = new HashMap();
  private final Cacheable trimmer = new ResponseCacheTrimmer(this);
  private final Clock clock;

  /**
   * The account the current contents belong to; a different selected account empties the cache.
   */
  @Nullable
  private AccountId cacheVersion;

  ResponseCache(
      int maxResponsesPerKey,
      String name,
      Lazy<AccountManager2> accountProvider,
      CacheManager cacheManager,
      Clock clock,
      Optional<Long> maxAgeMillis) {
    this.maxResponsesPerKey = maxResponsesPerKey;
    this.name = name;
    this.accountProvider = accountProvider;
    // The trimmer is registered under the cache name, or "unknown" when the name is null.
    cacheManager.caches.put(trimmer, (name == null) ? "unknown" : name);
    this.clock = clock;
    this.maxAgeMillis = maxAgeMillis;
  }

  /** Adds a response to the cache for a specific query. */
  public final void addResponse(K query, T response) {
    // Only one entry is evicted per add: with a limit of 3, adding a fourth response to a key
    // removes the first.
    clearIfSessionChanged();

    ArrayList<CachedResponse> queryList = responses.get(query.getKey());
    if (queryList == null) {
      queryList = new ArrayList();
      responses.put(query.getKey(), queryList);
    }
    if (queryList.size() >= maxResponsesPerKey) {
      queryList.remove(0);
    }
    Optional expiry;
    // Expiry is stamped only when a maximum age is configured; otherwise entries never expire.
    if (maxAgeMillis.isPresent()) {
      Long expiryTime =
          Long.valueOf(clock.now() + ((Long) maxAgeMillis.get()).longValue());
      expiry = Optional.of(expiryTime);
    } else {
      expiry = Optional.absent();
    }
    queryList.add(new CachedResponse(this, response, query, expiry));
  }

  /**
   * Returns the stored response whose query best matches {@code key},
   * or null if no such response is found. Expired responses are dropped first.
   */
  @Nullable
  public final T getBestResponse(K key) {
    clearIfSessionChanged();

    ArrayList<CachedResponse> query = responses.get(key.getKey());
    if ((query == null) || (query.isEmpty())) {
      return null;
    }
    // Expired entries are removed from the list itself, so later calls and the trimmer no longer
    // see them.
    if (maxAgeMillis.isPresent()) {
      Iterator<CachedResponse> iterator = query.listIterator();
      while (iterator.hasNext()) {
        CachedResponse response = (CachedResponse) iterator.next();
        if ((response.expiry.isPresent()) &&
            ((response.expiry.get()).longValue() < response.cache.clock.now())) {
          iterator.remove();
        }
      }
    }
    T best = null;
    MatchScore highestScore = null;
    int i = 0;
    for (int n = query.size(); i < n; i++) {
      CachedResponse scoredResponse = (CachedResponse) query.get(i);
      MatchScore score = key.score(scoredResponse.key);
      if (score.isAboveThreshold()) {
        // Comparison is strict, so among equal scores the oldest entry, which is met first, wins;
        // null is returned when nothing passes the threshold.
        if ((highestScore == null) || (score.isBetterThan(highestScore))) {
          highestScore = score;
          best = (T) scoredResponse.response;
        }
      }
    }
    return best;
  }

  /**
   * Reads the selected account twice: once to compare and once to record the new account after
   * clearing.
   */
  private final void clearIfSessionChanged() {
    if (!AccountId.isSame(cacheVersion, ((AccountManager2) accountProvider.get()).getSelectedAccount())) {
      responses.clear();
      cacheVersion = ((AccountManager2) accountProvider.get()).getSelectedAccount();
    }
  }
}
