/*
 * Holds the shared state for indoor tile loading: a small cache of building states per tile key,
 * caches of buildings and levels by feature id, the listeners waiting on each key, the tile store
 * and an executor. TileLoadTask and TileLoadCallback read and write these fields directly and
 * synchronize on the loader around pendingCallbacks. indexLayers fills the building and level
 * caches from loaded tiles.
 */
package com.google.android.apps.gmm.map.focus;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.indoor.IndoorBuilding;
import com.google.android.apps.gmm.map.indoor.IndoorBuildingState;
import com.google.android.apps.gmm.map.indoor.IndoorLevel;
import com.google.android.apps.gmm.map.internal.store.TileStoreManager;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.cache.CachePolicy;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class TileLoader {
  public final CallbackCache<FeatureId, IndoorLevel> featureCache;
  public final CallbackCache<FeatureId, IndoorBuilding> layerCache;
  /**
   * Guarded by the TileLoader monitor in its callers. Entries are removed when a load completes,
   * except in the keep-pending status-2 case.
   */
  public final Map<TileCoord, List<TileLoadListener>> pendingCallbacks;
  public final TileStoreManager store;
  public final Executor executor;
  public final AllowedKeysCache<TileCoord, Collection<IndoorBuildingState>> tilesByKeyCache;

  public TileLoader(CacheManager cacheManager, Executor executor, TileStoreManager store) {
    this(new PrivateConstructorTag(), cacheManager, executor, store);
  }

  private TileLoader(PrivateConstructorTag tag, CacheManager cacheManager, Executor executor, TileStoreManager store) {
    this.executor = executor;
    this.store = store;
    // The per-key tile cache is bounded at 50 entries, and the building and level caches at 1024
    // each, each under its own cache policy.
    tilesByKeyCache = new AllowedKeysCache(50, CachePolicy.INDOOR_METADATA, cacheManager);
    layerCache = new CallbackCache(new AllowedKeysCache(1024, CachePolicy.INDOOR_BUILDING, cacheManager));
    featureCache = new CallbackCache(new AllowedKeysCache(1024, CachePolicy.INDOOR_LEVEL, cacheManager));
    pendingCallbacks = new HashMap();
  }

  /**
   * Updates the list of known indoor Layers from a list of tiles.
   */
  final void indexLayers(Collection<IndoorBuildingState> tiles) {
    if (tiles != null) {
      for (IndoorBuildingState tile : tiles) {
        if (tile.building == null) {
          continue;
        }
        IndoorBuilding layer = tile.building;
        if (layer != null) {
          FeatureId origin = layer.origin;
          if (origin != null) {
            layerCache.put(origin, layer);
          }
        }
        // cache each level by its id
        if (layer != null) {
          // Each level is keyed by levelId.point, the same key computeVisibleTiles allows for
          // featureCache.
          Iterator<IndoorLevel> levelIterator = layer.levels.iterator();
          while (levelIterator.hasNext()) {
            IndoorLevel level = levelIterator.next();
            featureCache.put(level.levelId.point, level);
          }
        }
      }
    }
  }
}
