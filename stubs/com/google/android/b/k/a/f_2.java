// Stand-in for the media player library that the app's video views play through (its obfuscated
// names kept): the data source that reads through a cache: from the cache where it holds the data,
// else from the upstream source, writing what it reads into the cache.
package com.google.android.b.k.a;

import com.google.android.b.k.l;

public final class f_2 implements l {
  public final a_2 cache;
  public final l upstream;
  public final l cacheReadSource;
  public final d_2 cacheWriteSink;

  public f_2(a_2 cache, l upstream, l cacheReadSource, d_2 cacheWriteSink) {
    this.cache = cache;
    this.upstream = upstream;
    this.cacheReadSource = cacheReadSource;
    this.cacheWriteSink = cacheWriteSink;
  }
}
