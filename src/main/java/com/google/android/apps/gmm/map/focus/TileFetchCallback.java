/*
 * Receives a finished tile load for one overlay-manager request and applies it only if that
 * request is still the latest. Inside the manager's lock it stores the tiles, marks visible tiles
 * stale, reselects the layer for the captured viewport and recomputes visible tiles. It notifies
 * only after the lock is released.
 */
package com.google.android.apps.gmm.map.focus;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.indoor.IndoorBuildingState;
import com.google.android.apps.gmm.map.internal.style.TileCoord;

import java.util.Collection;
import java.util.Set;

import javax.annotation.Nullable;

final class TileFetchCallback implements TileLoadListener {
  private final TileOverlayManager manager;
  private final long requestId;
  private final MapCamera viewport;

  TileFetchCallback(TileOverlayManager manager, long requestId, MapCamera viewport) {
    this.manager = manager;
    this.requestId = requestId;
    this.viewport = viewport;
  }

  @Override
  public void onTileLoaded(TileCoord key, int status, @Nullable Collection<IndoorBuildingState> tiles) {
    // Results with an older request id, a non-zero status or no tiles are dropped without touching
    // the manager.
    if ((requestId == manager.lastUpdateTime) && (status == 0) && (tiles != null)) {
      IndoorBuildingState changedTile = null;
      Set<IndoorBuildingState> visibleTiles;
      synchronized (manager) {
        manager.tilesByKey.put(key, tiles);
        manager.needsRefresh = true;
        IndoorBuildingState newLayerTile = manager.selectTileForViewport(viewport);
        if (newLayerTile != manager.currentLayer) {
          manager.currentLayer = newLayerTile;
          changedTile = manager.currentLayer;
        }
        visibleTiles = manager.computeVisibleTiles();
      }
      manager.notifyLayerChanged(changedTile, visibleTiles);
    }
  }
}
