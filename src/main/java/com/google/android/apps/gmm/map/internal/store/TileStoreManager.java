package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.internal.store.cache.CacheEntry;
import com.google.android.apps.gmm.map.internal.store.cache.TileLoadResult;
import com.google.android.apps.gmm.map.internal.store.request.TileRequest;
import com.google.android.apps.gmm.map.internal.style.FeatureSpec;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.model.geometry.LayerInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one tile store per layer and feature spec, building each the first time it is asked for.
 */
public class TileStoreManager {

  /** Builds the store of a layer with the given features. */
  public interface StoreFactory {
    TileStore create(LayerInfo layer, FeatureSpec featureSpec);
  }

  /** Answers every load with NOT_FOUND: what a layer without a store gives. */
  private static final TileRequest NO_STORE = new TileRequest() {
    @Override
    public void load(TileCoord tile, @f.a.a_2 CacheEntry callback) {
      if (callback != null) {
        callback.onTileLoaded(tile, TileLoadResult.NOT_FOUND, null, null);
      }
    }

    @Override
    public void load(TileCoord tile, @f.a.a_2 CacheEntry callback, boolean allowNetwork) {
      load(tile, callback);
    }
  };

  private final StoreFactory factory;
  private final Map<List<Object>, TileStore> stores = new HashMap<>();

  public TileStoreManager(StoreFactory factory) {
    this.factory = factory;
  }

  /** The store of the layer with these features, built if there is none yet. */
  public synchronized TileStore createStore(LayerInfo layer, FeatureSpec featureSpec) {
    List<Object> key = Arrays.<Object>asList(layer.layerType, featureSpec);
    TileStore store = stores.get(key);
    if (store == null) {
      store = factory.create(layer, featureSpec);
      stores.put(key, store);
    }
    return store;
  }

  /** The store of the layer with the default features, or null if none was built. */
  @f.a.a_2
  public synchronized TileStore getStore(LayerType layerType) {
    return stores.get(Arrays.<Object>asList(layerType, FeatureSpec.DEFAULT));
  }

  /**
   * Where to load the layer's tiles from: its store, built first when create is set. Without a
   * store, every load answers NOT_FOUND.
   */
  public synchronized TileRequest request(LayerInfo layer, FeatureSpec featureSpec, boolean create) {
    if (create) {
      return createStore(layer, featureSpec);
    }
    TileStore store = stores.get(Arrays.<Object>asList(layer.layerType, featureSpec));
    return store != null ? store : NO_STORE;
  }
}
