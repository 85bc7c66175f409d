package com.google.android.apps.gmm.map.focus;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.indoor.IndoorBuilding;
import com.google.android.apps.gmm.map.indoor.IndoorBuildingState;
import com.google.android.apps.gmm.map.indoor.IndoorLevel;
import com.google.android.apps.gmm.map.internal.style.MapTileCache;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.tiles.TileStrategy;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Wraps a delegate strategy. From the delegate's tiles at zoom 14 and above, it builds per-level
 * tiles for intersecting buildings, split into added, retained and prefetch sets.
 */
public final class FocusedTileProvider implements TileStrategy {

  private final TileStrategy delegate;
  private final MapTileCache grid;

  /** Guards access to {@link #focusState}. */
  public final Object lock = new Object();

  /** The focus state object that contains the current state of the map. */
  @Nullable public FocusState focusState;

  /**
   * A flag to indicate whether we have changed our internal state and need to rebuild.
   */
  public volatile boolean dirty;

  /**
   * Scratch box reused for each parent tile, so the loop allocates no bounds.
   */
  private final BoundingBox bounds = new BoundingBox(new WorldPoint(), new WorldPoint());

  /** internal state used and modified in collectTiles() */
  private final TileSetState tileState = new TileSetState();

  public FocusedTileProvider(TileStrategy delegate, MapTileCache grid) {
    this.delegate = delegate;
    this.grid = grid;
  }

  @Override
  @Nullable public final TileCoord translateTile(TileCoord coord, WorldPoint worldPoint) {
    return delegate.translateTile(coord, worldPoint);
  }

  @Override
  public final float getResolution(WorldPoint centerPoint) {
    return delegate.getResolution(centerPoint);
  }

  @Override
  public final long collectTiles(MapCamera camera, List<TileCoord> tiles) {
    // Here the locks are taken as tileState, then lock; keep that order wherever both are held.
    synchronized (tileState) {
      collect: {
        synchronized (lock) {
          if (focusState == null) {
            // Without a focus state the previous results are returned unchanged.
            break collect;
          }
        }

        // The previous delegate signature is kept so an unchanged view can skip the rebuild.
        long signature = tileState.lastSignature;
        // Below zoom 14 no tiles are collected. The signature becomes -1, the initial value, so
        // repeated low-zoom calls compare equal.
        if (camera.position.zoom >= 14.0f) {
          tileState.lastSignature = delegate.collectTiles(camera, tileState.tiles);
        } else {
          tileState.lastSignature = -1L;
          tileState.tiles.clear();
        }

        if (dirty || tileState.lastSignature != signature) {
          // The flag is cleared before rebuilding, so a set made during the rebuild forces another
          // one.
          dirty = false;

          tileState.addedTiles.clear();
          tileState.retainedTiles.clear();
          tileState.missingTiles.clear();

          WorldPoint eye = camera.eyePoint;
          // The basemap zoom at the eye decides whether a default-level tile is retained or added.
          final int basemapZoom =
              grid.getLayer(new WorldPoint(eye.x, eye.y, eye.z), LayerType.BASE).zoom;
          synchronized (lock) {
            FocusState state = focusState;
            // The sets were already cleared above, so callers get empty sets with an unchanged
            // generation.
            if (state == null) {
              // The focus state may have been cleared by another thread in the meantime.
              break collect;
            }

            // Bring in the target level for each building.
            for (int i = 0; i < tileState.tiles.size(); i++) {
              TileCoord parent = tileState.tiles.get(i);
              // Tile side in world units: at zoom 14 it is 1073741824 >> 14 = 65536.
              final int side = 1073741824 >> parent.zoom;
              bounds.setBounds(parent.worldX, parent.worldY, parent.worldX + side,
                  parent.worldY + side);
              for (IndoorBuildingState buildingState : state.listeners) {
                if (!buildingState.location.intersects(bounds)) {
                  continue;
                }

                IndoorBuilding building = buildingState.building;
                IndoorLevel focus = state.resolveLevel(building);
                if (focus != null) {
                  // Same zoom, x and y as the parent tile, tagged with the focused level.
                  TileCoord child = new TileCoord(parent.zoom, parent.x, parent.y, focus.levelId);

                  // At or below the basemap zoom, a focus on the building's default level
                  // is retained rather than added.
                  if (child.zoom <= basemapZoom && building != null
                      && focus.equals(building.levelIndex >= 0
                          && building.levelIndex < building.levels.size()
                              ? building.levels.get(building.levelIndex) : null)) {
                    tileState.retainedTiles.add(child);
                  } else {
                    tileState.addedTiles.add(child);
                  }
                }

                if (building != null && building.equals(state.focused)) {

                  // Collect the other levels of the focused building for prefetching.
                  for (IndoorLevel level : building.levels) {
                    if (parent.zoom <= basemapZoom && level.equals(building.levelIndex >= 0
                        && building.levelIndex < building.levels.size()
                            ? building.levels.get(building.levelIndex) : null)) {
                      // The default level is already shown at this zoom.
                    } else if (level.equals(focus)) {
                      // The focused level has already been added above.
                    } else {
                      TileCoord prefetch = new TileCoord(parent.zoom, parent.x, parent.y,
                          level.levelId);
                      tileState.missingTiles.add(prefetch);
                    }
                  }
                }
              }
            }
          }

          // Bumped once per rebuild, so callers can tell whether the sets changed.
          tileState.generation++;
        }
      }

      // Without a rebuild this returns the previous added set; the caller's list is always cleared
      // first.
      tiles.clear();
      tiles.addAll(tileState.addedTiles);
      return tileState.generation;
    }
  }

  /**
   * @param tracker Receives the retained tiles; cleared first.
   * @return The current generation of the tile sets. Doesn't allocate any new memory.
   */
  public final long getRetainedTiles(Collection<TileCoord> tracker) {
    // Same monitor as collectTiles, so the copy never sees a half-built set.
    synchronized (tileState) {
      tracker.clear();
      tracker.addAll(tileState.retainedTiles);
      return tileState.generation;
    }
  }

  /**
   * @param tracker Receives the missing tiles; cleared first.
   * @return The current generation of the tile sets. Doesn't allocate any new memory.
   */
  public final long getMissingTiles(Collection<TileCoord> tracker) {
    synchronized (tileState) {
      tracker.clear();
      tracker.addAll(tileState.missingTiles);
      return tileState.generation;
    }
  }
}
