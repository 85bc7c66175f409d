package com.google.android.apps.gmm.map.loading.tile.loader;

import com.google.android.apps.gmm.shared.cache.CacheConfig;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.libraries.time.Clock;

/**
 * The tile loading settings that every tile overlay of a map shares: whether tiles come from the
 * server and from the device, whether they are prefetched, and how many of them are kept in
 * memory. Overlays register their tile caches with the cache manager so that they are emptied
 * on memory warnings.
 */
public final class MapTileLoader {
  public final CacheManager cacheManager;
  public final Clock clock;
  /** The app's memory class in megabytes. */
  public final int memoryClass;
  public final CacheConfig cacheConfig;
  public final boolean loaderEnabled;
  public final boolean deviceLoaderEnabled;
  public final boolean prefetchEnabled;
  public final int maxTiles;

  public MapTileLoader(CacheManager cacheManager, Clock clock, int memoryClass,
      CacheConfig cacheConfig, boolean loaderEnabled, boolean deviceLoaderEnabled,
      boolean prefetchEnabled, int maxTiles) {
    this.cacheManager = cacheManager;
    this.clock = clock;
    this.memoryClass = memoryClass;
    this.cacheConfig = cacheConfig;
    this.loaderEnabled = loaderEnabled;
    this.deviceLoaderEnabled = deviceLoaderEnabled;
    this.prefetchEnabled = prefetchEnabled;
    this.maxTiles = maxTiles;
  }
}
