/*
 * Runnable that resolves one tile key for TileLoader. A cached result is delivered at once with
 * status 0 to every pending listener for the key; those listeners are removed and the tiles
 * re-indexed. Otherwise it requests the base layer's tile store and starts a load. That result
 * flows through TileStoreListener and TileLoadCallback back into the cache and the pending
 * listeners.
 */
package com.google.android.apps.gmm.map.focus;

import com.google.android.apps.gmm.map.model.geometry.LayerInfo;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.indoor.IndoorBuildingState;
import com.google.android.apps.gmm.map.internal.store.TileStore;
import com.google.android.apps.gmm.map.internal.store.TileStoreManager;
import com.google.android.apps.gmm.map.internal.store.request.TileRequest;
import com.google.android.apps.gmm.map.internal.style.FeatureSpec;
import com.google.android.apps.gmm.map.internal.style.TileCoord;

import java.util.Collection;
import java.util.List;

final class TileLoadTask implements Runnable {
  private final TileLoader loader;
  private final TileCoord key;

  @Override
  public void run() {
    TileLoader loader = this.loader;
    TileCoord key = this.key;
    Collection<IndoorBuildingState> tiles = loader.tilesByKeyCache.get(key);
    if (tiles != null) {
      List<TileLoadListener> callbacks;
      synchronized (loader) {
        callbacks = (List)loader.pendingCallbacks.remove(key);
      }
      if (callbacks != null) {
        for (TileLoadListener listener : callbacks) {
          listener.onTileLoaded(key, 0, tiles);
        }
      }
      loader.indexLayers(tiles);
    } else {
      TileStoreManager localStore = loader.store;
      LayerType layerType = LayerType.BASE;
      LayerInfo spec = (LayerInfo)LayerInfo.byType.get(layerType);
      // A missing base-layer entry in LayerInfo.byType is treated as a fatal error.
      if (spec == null) {
        throw new NullPointerException();
      }
      TileRequest request = localStore.request(spec, FeatureSpec.DEFAULT, false);
      // hasTile stays true only for a TileStore with a positive pendingLoads count or an unexpired
      // entry. It picks the load overload and decides whether the callback keeps listeners pending
      // on status 2.
      boolean hasTile = (request instanceof TileStore);
      if (hasTile) {
        int pendingLoads = ((TileStore)request).pendingLoads;
        TileStore store = (TileStore)request;
        if ((pendingLoads <= 0) && (store.expiry.isExpired())) {
          hasTile = false;
        }
      }
      TileLoadCallback cb = new TileLoadCallback(loader, hasTile);
      TileStoreListener listener = new TileStoreListener(cb);
      if (hasTile) {
        request.load(key, listener);
      } else {
        request.load(key, listener, false);
      }
    }
  }

  TileLoadTask(TileLoader loader, TileCoord key) {
    this.loader = loader;
    this.key = key;
  }
}
