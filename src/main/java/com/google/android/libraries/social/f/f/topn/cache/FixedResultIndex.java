/*
 * A lookup that ignores the query and returns the list it was built with; it serves small or
 * unbucketed caches.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.common.c.en;

final class FixedResultIndex implements ResultLookup {
  private final en<CacheSnapshot> results;

  FixedResultIndex(en<CacheSnapshot> results) {
    this.results = results;
  }

  /**
   * The name, even when null, has no effect on the result.
   */
  @Override public final en<CacheSnapshot> lookup(@f.a.a_2 String name) {
    return results;
  }
}
