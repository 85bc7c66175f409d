/*
 * Holds three VersionedFileCache instances for DirectionsRequest, each backed by its own file in
 * the app files directory and run on the producer pool, and hands them out by a numeric type
 * through getCache. The consumer pool is kept as executor, where ExecutorCallback delivers loaded
 * values.
 */
package com.google.android.apps.gmm.directions.savedroute;

import android.content.Context;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.cache.CacheLocation;
import com.google.android.apps.gmm.cache.VersionedFileCache;
import com.google.android.apps.gmm.directions.request2.DirectionsRequest;

import java.util.concurrent.Executor;

public class SavedRoutesStore {
  /**
   * Public so callers can post work to the consumer pool, as ExecutorCallback does with loaded
   * routes.
   */
  public final Executor executor;
  private final VersionedFileCache<DirectionsRequest> savedDirectionsCache;
  private final VersionedFileCache<DirectionsRequest> offlineDirectionsCache;
  private final VersionedFileCache<DirectionsRequest> saveThisRouteCache;

  /**
   * All three caches share the producer pool, and each gets its prototype from
   * DirectionsRequest.defaultInstance.
   */
  public SavedRoutesStore(Context context, Executor settingsDatastoreConsumerThreadpool,
      Executor settingsDatastoreProducerThreadpool) {
    this(settingsDatastoreConsumerThreadpool,
        new VersionedFileCache<>(
            (dp) DirectionsRequest.defaultInstance.a(br.d, null),
            context, CacheLocation.FILES_DIR, "saved_directions.data",
            settingsDatastoreProducerThreadpool),

        new VersionedFileCache<>(
            (dp) DirectionsRequest.defaultInstance.a(br.d, null),
            context, CacheLocation.FILES_DIR, "offline_saved_directions.data",
            settingsDatastoreProducerThreadpool),
        new VersionedFileCache<>(
            (dp) DirectionsRequest.defaultInstance.a(br.d, null),
            context, CacheLocation.FILES_DIR, "save_this_route.data",
            settingsDatastoreProducerThreadpool)
    );
  }


  private SavedRoutesStore(Executor executor,
      VersionedFileCache<DirectionsRequest> savedDirectionsCache,
      VersionedFileCache<DirectionsRequest> offlineDirectionsCache,
      VersionedFileCache<DirectionsRequest> saveThisRouteCache) {
    this.executor = executor;
    this.savedDirectionsCache = savedDirectionsCache;
    this.offlineDirectionsCache = offlineDirectionsCache;
    this.saveThisRouteCache = saveThisRouteCache;
  }

  @f.a.a_2
  public final VersionedFileCache<DirectionsRequest> getCache(int cacheType) {
    VersionedFileCache<DirectionsRequest> cache = null;
    // Cache types start at 1; 0 stands for a missing type.
    if (cacheType == 0) {
      throw new NullPointerException();
    }
    switch (cacheType - 1) {
      case 0:
        cache = savedDirectionsCache;
        break;
      case 1:
        cache = offlineDirectionsCache;
        break;
      case 2:
        cache = saveThisRouteCache;
        break;
    }
    return cache;
  }
}
