/*
 * Builds sources from upstreamFactory; with a cache it wraps the upstream result in f_2 along with
 * y and a d_2 bound to the cache, and with a null cache it returns the upstream result as is.
 */
package com.google.android.apps.gmm.video;

import com.google.android.b.k.l;
import com.google.android.b.k.m;
import com.google.android.b.k.y;

/** Factory for producing cache-backed sources on top of an upstream factory. */
final class CachedDataSourceFactory implements m {

  private final m upstreamFactory;
  private final long maxCacheBytes;
  @f.a.a_2
  private final com.google.android.b.k.a.a_2 cache;

  CachedDataSourceFactory(
      @f.a.a_2 com.google.android.b.k.a.a_2 cache, m upstreamFactory) {
    this.cache = cache;
    this.upstreamFactory = upstreamFactory;
    // 2097152 bytes is 2 × 1024 × 1024, which is 2 MiB, and it is passed to d_2 along with the
    // cache.
    this.maxCacheBytes = 2097152;
  }

  @Override
  public final l a() {
    com.google.android.b.k.a.a_2 cache = this.cache;
    return cache == null
        ? this.upstreamFactory.a()
        : new com.google.android.b.k.a.f_2(
            cache,
            this.upstreamFactory.a(),
            new y(),
            new com.google.android.b.k.a.d_2(this.cache, this.maxCacheBytes));
  }

}
