/*
 * Maps a query name, which may be null, to the cache snapshots to search.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.common.c.en;

public interface ResultLookup {
  en<CacheSnapshot> lookup(@f.a.a_2 String name);
}
