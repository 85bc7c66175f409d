/*
 * Answers a name query from buckets prepared by BucketedIndexFactory. The query's bucket key
 * selects one list of snapshots. Each keyed query records two metrics: the share of all results
 * that bucket holds, and whether the fallback key was hit.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.android.libraries.social.autocomplete.LogEvent;
import com.google.android.libraries.social.autocomplete.MetricsReporter;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.c.et;

final class BucketedIndex implements ResultLookup {

  private final MetricsReporter stats;
  private final BucketKeyExtractor keyFunction;
  private final en<CacheSnapshot> allResults;
  private final et<Character, CacheSnapshot> buckets;

  BucketedIndex(MetricsReporter stats, BucketKeyExtractor keyFunction, en<CacheSnapshot> allResults, et<Character, CacheSnapshot> buckets) {
    this.stats = stats;
    this.keyFunction = keyFunction;
    this.allResults = allResults;
    this.buckets = buckets;
  }

  /**
   * A name that bf.a accepts has no character to bucket on, so it gets every snapshot (bucketKey
   * applies the same test before falling back to DEFAULT_KEY). Any other name gets only the bucket
   * for its key.
   */
  @Override public final en<CacheSnapshot> lookup(@f.a.a_2 String name) {
    en<CacheSnapshot> list;
    if (bf.a(name)) {
      list = allResults;
    } else {
      Character c = keyFunction.bucketKey(name);
      list = (en<CacheSnapshot>)buckets.a(c);
      if (c.equals(BucketKeyExtractor.DEFAULT_KEY)) {
        stats.recorder.recordEvent(LogEvent.TOPN_INDEX_DEFAULT_BUCKET_USED.code, (Integer)null);
      }
      // Logs the bucket size as a truncated percentage of all results; for example, 12 of 80
      // snapshots gives 15.
      stats.recorder.recordEvent(LogEvent.TOPN_INDEX_QUERY_RATIO.code, (int)(list.size() * 100.0F / allResults.size()));
    }
    return list;
  }
}
