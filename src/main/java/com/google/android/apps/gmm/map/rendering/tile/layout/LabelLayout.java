package com.google.android.apps.gmm.map.rendering.tile.layout;

import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.store.TileStore;
import com.google.android.apps.gmm.map.internal.store.cache.CacheEntry;
import com.google.android.apps.gmm.map.internal.store.cache.TileLoadResult;
import com.google.android.apps.gmm.map.internal.style.FeatureSpec;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileLayer;
import com.google.android.apps.gmm.map.internal.tiles.TileStrategy;
import com.google.android.apps.gmm.map.loading.tile.loader.MapTileLoader;
import com.google.android.apps.gmm.map.model.geometry.LayerInfo;
import com.google.android.apps.gmm.map.util.LongBitSet;
import com.google.android.libraries.time.Clock;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Lays the labels of a layer out over the tiles in view. Labels come from the tiles' data, so a
 * layout is complete only once every tile in view has loaded from the store; until then it asks the
 * store for the missing tiles and reports that the layout must be tried again.
 */
public final class LabelLayout {
  public final LayerInfo layerInfo;
  public final FeatureSpec featureSpec;
  public final LongBitSet visibleTiles;
  public final TileCacheConfig config;
  /** The strategy to lay out by; when null, the one each layout is given. */
  @f.a.a_2 private final TileStrategy fixedStrategy;
  public final MapTileLoader tileLoader;
  private final TileStore store;
  public final Clock clock;
  public final Executor executor;
  public final dagger.Lazy<TileSourceProvider> tileSources;
  public final boolean visible;

  /** The data of the tiles loaded so far; a tile whose load failed maps to no entry. */
  private final Map<TileCoord, TileLayer> loadedTiles = new ConcurrentHashMap<>();
  private final Map<TileCoord, Boolean> requestedTiles = new ConcurrentHashMap<>();
  /** The tiles of the last complete layout, in order. */
  private final List<TileLayer> laidOutTiles = new ArrayList<>();

  private final CacheEntry onLoaded = new CacheEntry() {
    @Override
    public void onTileLoaded(TileCoord coord, TileLoadResult result, @f.a.a_2 TileLayer layer,
        @f.a.a_2 TileLayer previousLayer) {
      requestedTiles.remove(coord);
      if (result.equals(TileLoadResult.OK) && layer != null) {
        loadedTiles.put(coord, layer);
      }
    }
  };

  public LabelLayout(LayerInfo layerInfo, FeatureSpec featureSpec, LongBitSet visibleTiles,
      TileCacheConfig config, @f.a.a_2 TileStrategy fixedStrategy, MapTileLoader tileLoader,
      TileStore store, Clock clock, Executor executor, dagger.Lazy<TileSourceProvider> tileSources,
      boolean visible) {
    this.layerInfo = layerInfo;
    this.featureSpec = featureSpec;
    this.visibleTiles = visibleTiles;
    this.config = config;
    this.fixedStrategy = fixedStrategy;
    this.tileLoader = tileLoader;
    this.store = store;
    this.clock = clock;
    this.executor = executor;
    this.tileSources = tileSources;
    this.visible = visible;
  }

  /**
   * Lays the labels out over the tiles (and the extra tiles, if any) seen from the eye point.
   * Returns true when the layout is complete; false when tiles are still loading, which were then
   * requested from the store unless requests are off.
   */
  public synchronized boolean layoutLabels(TileStrategy strategy, WorldPoint eye,
      List<TileCoord> tiles, @f.a.a_2 List<TileCoord> extraTiles, BoundingBox bounds,
      int zoomOffset, boolean forceReload, boolean allowRequests) {
    TileStrategy layoutStrategy = fixedStrategy != null ? fixedStrategy : strategy;
    List<TileCoord> wanted = new ArrayList<>(tiles);
    if (extraTiles != null) {
      wanted.addAll(extraTiles);
    }
    List<TileLayer> found = new ArrayList<>(wanted.size());
    boolean complete = true;
    for (TileCoord tile : wanted) {
      TileCoord source = layoutStrategy.translateTile(tile, eye);
      if (source == null) {
        source = tile;
      }
      TileLayer layer = forceReload ? null : loadedTiles.get(source);
      if (layer == null) {
        complete = false;
        if (allowRequests && requestedTiles.putIfAbsent(source, Boolean.TRUE) == null) {
          loadedTiles.remove(source);
          store.load(source, onLoaded);
        }
      } else {
        found.add(layer);
      }
    }
    if (complete) {
      laidOutTiles.clear();
      laidOutTiles.addAll(found);
    }
    return complete;
  }
}
