/*
 * Describes one cached set of suggestions: the results, lookups by key, name and field, timestamps
 * and a status. The iterator walks getResults. isFresh checks the cache's age against two limits.
 * isBetterThan ranks two caches by size level and freshness. The index field holds the lookup
 * built over the results.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.autocomplete.affinity.GroupedField;
import com.google.android.libraries.social.affinity.PersonId;
import com.google.android.libraries.social.affinity.ScoreSnapshot;
import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.autocomplete.core.convert.CacheSize;
import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.android.libraries.social.autocomplete.core.convert.Target;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.ge;

import java.util.Iterator;
import java.util.UUID;

public abstract class CachedSuggestions implements Iterable<CacheSnapshot> {

  /**
   * Volatile, so readers on other threads see a newly assigned index; until one is assigned, it is
   * EMPTY_INDEX.
   */
  public volatile ResultLookup index = BucketIndexFactory.EMPTY_INDEX;

  @f.a.a_2
  public abstract UUID getRequestId();

  public abstract ScoreSnapshot getRequest();

  public abstract en<Target> getTargets();

  public abstract en<CacheSnapshot> getResults();

  public abstract boolean isPartial();

  public abstract ev<PersonId, CacheSnapshot> getResultsByKey();

  public abstract ev<String, CacheSnapshot> getResultsByName();

  public abstract CacheSize getCacheSize();

  public abstract boolean isPersistent();

  public abstract ge<String, GroupedField> getFieldsByName();

  public abstract long getCreatedAtMillis();

  public abstract long getMaxAgeMillis();

  public abstract long getStaleAfterMillis();

  public abstract SyncStatus2 getStatus();

  @Override
  public final Iterator<CacheSnapshot> iterator() {
    return getResults().iterator();
  }

  /**
   * A negative stale limit disables the staleness test, but the max-age limit always applies. For
   * example, a cache created 1000 ms ago with a stale limit of 500 is not fresh; with a stale
   * limit of -1 and a max age of 5000 it is.
   */
  public final boolean isFresh() {
    long now = System.currentTimeMillis();
    boolean freshEnough = getStaleAfterMillis() < 0L || System.currentTimeMillis() - getCreatedAtMillis() < getStaleAfterMillis();
    boolean properlyAged = (now - getCreatedAtMillis()) < getMaxAgeMillis();
    return freshEnough && properlyAged;
  }

  /**
   * When both result lists are empty, the newer cache wins. Otherwise a cache of equal or higher
   * level wins unless it is stale and the other is fresh. A lower-level cache wins only if it is
   * fresh and the other is stale. For example, a stale level-2 cache loses to a fresh level-1
   * cache.
   */
  public final boolean isBetterThan(CachedSuggestions other) {
    boolean ret;
    int cacheSize = getCacheSize().level;
    int otherCacheSize = other.getCacheSize().level;
    if (getResults().isEmpty() && other.getResults().isEmpty()) {
      ret = getCreatedAtMillis() > other.getCreatedAtMillis();
    } else {
      if (cacheSize >= otherCacheSize) {
        ret = isFresh() || !other.isFresh();
      } else if (isFresh() && !other.isFresh()) {
        ret = true;
      } else {
        ret = false;
      }
    }
    return ret;
  }
}
