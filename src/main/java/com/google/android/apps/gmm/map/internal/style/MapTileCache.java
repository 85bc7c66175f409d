package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import java.util.EnumMap;
import java.util.Map;

/**
 * The tile levels of each layer. The tile store is asked for through the provider only when it is
 * needed; every place shares its layer's levels, from zoom 0 down to the deepest zoom.
 */
public class MapTileCache {
  /** The deepest zoom of the map's tiles. */
  static final int DEFAULT_MAX_ZOOM = 21;
  /** The pixel size of one tile. */
  static final float DEFAULT_RESOLUTION = 256f;

  private final f.provide.b_2<?> tileStoreProvider;
  private final Map<LayerType, TileLevelMap> levelMaps = new EnumMap<>(LayerType.class);

  public MapTileCache(f.provide.b_2<?> tileStoreProvider) {
    this.tileStoreProvider = tileStoreProvider;
  }

  /** Builds the level map of every layer. */
  public final synchronized void initialize() {
    for (LayerType type : LayerType.values()) {
      if (!levelMaps.containsKey(type)) {
        levelMaps.put(type, new TileLevelMap(DEFAULT_MAX_ZOOM, DEFAULT_RESOLUTION));
      }
    }
  }

  public final synchronized TileLevelMap getLevelMap(WorldPoint point, LayerType type) {
    TileLevelMap levels = levelMaps.get(type);
    if (levels == null) {
      levels = new TileLevelMap(DEFAULT_MAX_ZOOM, DEFAULT_RESOLUTION);
      levelMaps.put(type, levels);
    }
    return levels;
  }

  /** The levels of the layer at the point; their zoom is the layer's deepest. */
  public final TileLevelMap getLayer(WorldPoint point, LayerType type) {
    return getLevelMap(point, type);
  }
}
