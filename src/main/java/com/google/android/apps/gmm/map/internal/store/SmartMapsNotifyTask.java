/*
 * Runnable that passes an envelope and a tile list to the store's tile loader through
 * updateRegion. It acts only when the store's layer type is PERSONALIZED_SMARTMAPS and does
 * nothing for any other layer.
 */
package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.map.geometry.Envelope;
import com.google.android.apps.gmm.map.geometry.LayerType;

import java.util.List;

/**
 * SmartMaps notifier runnable task.
 */
final class SmartMapsNotifyTask implements Runnable {
  /**
   * Tile store instance.
   */
  private final TileStore store;
  
  /**
   * Envelope passed to the tile loader.
   */
  private final Envelope layer;
  
  /**
   * List of tiles.
   */
  private final List tiles;

  SmartMapsNotifyTask(TileStore store, Envelope layer, List tiles) {
    this.store = store;
    this.layer = layer;
    this.tiles = tiles;
  }

  @Override
  public void run() {
    if (store.layerType.equals(LayerType.PERSONALIZED_SMARTMAPS)) {
      TileLoader tileLoader = store.tileLoader;
      // A SmartMaps store without a loader fails here with NullPointerException; the update is not
      // silently skipped.
      if (tileLoader == null) {
        throw new NullPointerException();
      }
      tileLoader.updateRegion(store.layerType, layer, tiles);
    }
  }
}
