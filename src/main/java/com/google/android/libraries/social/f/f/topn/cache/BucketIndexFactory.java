/*
 * Chooses how a list of cache snapshots becomes a ResultLookup. createUnbucketed gives a factory
 * that always wraps the whole list. create gives one that splits lists of more than 50 snapshots
 * into buckets keyed by a BucketKeyExtractor. EMPTY_INDEX is the lookup that CachedSuggestions
 * starts with.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.android.libraries.social.autocomplete.core.text.TokenSource;
import com.google.android.libraries.social.autocomplete.MetricsReporter;
import com.google.common.c.en;

abstract class BucketIndexFactory {

  public static final ResultLookup EMPTY_INDEX = new FixedResultIndex(en.c());

  BucketIndexFactory() {
  }

  public abstract ResultLookup buildIndex(en<CacheSnapshot> en);

  public static BucketIndexFactory createUnbucketed() {
    return new UnbucketedIndexFactory();
  }

  public static BucketIndexFactory create(TokenSource source, MetricsReporter stats, BucketKeyExtractor keyFunction) {
    // The resulting factory returns lists of 50 or fewer snapshots whole, so bucketing is only
    // built for larger caches.
    return new BucketedIndexFactory(source, stats, keyFunction, 50);
  }
}
