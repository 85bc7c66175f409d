/*
 * A factory that never buckets: every list becomes a FixedResultIndex, so each lookup returns all
 * snapshots.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.common.c.en;

final class UnbucketedIndexFactory extends BucketIndexFactory {
  /**
   * The input size is not checked, unlike the bucketed factory's threshold.
   */
  @Override public final ResultLookup buildIndex(en<CacheSnapshot> results) {
    return new FixedResultIndex(results);
  }
}
