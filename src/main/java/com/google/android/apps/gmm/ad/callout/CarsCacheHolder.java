/*
 * Holds the CacheManager that FetchCarsTask passes to each CachingRouteProvider it builds.
 */
package com.google.android.apps.gmm.ad.callout;

import com.google.android.apps.gmm.shared.cache.CacheManager;

public final class CarsCacheHolder {
  public final CacheManager cache;

  @f.b.a_2 public CarsCacheHolder(CacheManager cache) {
    this.cache = cache;
  }
}
