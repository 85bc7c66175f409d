// Stand-in for the media player library that the app's video views play through (its obfuscated
// names kept): the sink that writes data into a cache, in files of at most the given size.
package com.google.android.b.k.a;

public final class d_2 {
  public final a_2 cache;
  public final long maxCacheFileSize;

  public d_2(a_2 cache, long maxCacheFileSize) {
    this.cache = cache;
    this.maxCacheFileSize = maxCacheFileSize;
  }
}
