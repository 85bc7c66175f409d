/*
 * Tracks the indoor building states loaded for the tile keys in view, picks the one nearest the
 * camera as the current layer, and reports changes to a FocusController. onViewportChanged prunes
 * tiles for keys that left the view, and TileFetchCallback adds tiles as loads finish. Both call
 * selectTileForViewport and computeVisibleTiles while holding this object's lock, then call
 * notifyLayerChanged. needsRefresh lets computeVisibleTiles skip work until tilesByKey changes.
 */
package com.google.android.apps.gmm.map.focus;

import android.view.animation.AnimationUtils;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.api.geometry.ImmutableWorldPoint;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.events.LoggingParams;
import com.google.android.apps.gmm.map.events.Ue3Event;
import com.google.android.apps.gmm.map.m.event.TilesChangedEvent;
import com.google.android.apps.gmm.map.m.listener.TileLayerListener;
import com.google.android.apps.gmm.map.indoor.IndoorBuilding;
import com.google.android.apps.gmm.map.indoor.IndoorBuildingState;
import com.google.android.apps.gmm.map.indoor.IndoorLevel;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.renderer.FadeTimer;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableSet;
import com.google.common.logging.EventCode;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

// Controls loading and selection of tile overlays
public class TileOverlayManager {
  /**
   * Id of the latest request. TileFetchCallback drops results with any other id and reads this
   * field outside the lock.
   */
  public volatile long lastUpdateTime;
  @Nullable
  public IndoorBuildingState currentLayer;
  /**
   * Building states per tile key in view; changed only under this object's monitor.
   */
  public final Map<TileCoord, Collection<IndoorBuildingState>> tilesByKey = new HashMap();
  public boolean enabled;
  @Nullable
  public FocusController layerHost;
  private final Collection<TileCoord> requestedKeys = new HashSet();
  /**
   * Set whenever tilesByKey changes and cleared by computeVisibleTiles; starting true makes the
   * first call build the set.
   */
  public boolean needsRefresh = true;
  public final TileLoader tileStore;
  @Nullable
  private Set<IndoorBuildingState> visibleTiles;

  public TileOverlayManager(TileLoader tileStore) {
    this.tileStore = tileStore;
  }

  /*
   * Notifies the indoor subsystem of changes to the overlay layer.
   */
  final void notifyLayerChanged(@Nullable IndoorBuildingState layerTile,
      @Nullable Set<IndoorBuildingState> visibleTiles) {
    // Without a host, both the layer update and the visible-tile update are skipped.
    FocusController host = layerHost;
    if (host == null) {
      return;
    }
    if (layerTile != null) {
      IndoorBuilding layer = layerTile.building;
      if (host.isReady()) {
        boolean changed;
        IndoorLevel level;
        // The building is swapped and its level resolved under the host lock. The observer,
        // renderer and listeners run only if the building differs by equals.
        synchronized (host) {
          FocusState state = host.state;
          boolean same = Objects.equal(state.building, layer);
          state.building = layer;
          changed = !same;
          level = host.state.resolveLevel(layer);
        }
        if (changed) {
          synchronized (host) {
            FocusStateObserver observer = host.stateObserver;
            if (observer != null) {
              observer.onStateChanged(host.state);
            }
          }
          GlSceneRenderer renderer = host.renderer;
          if (renderer != null) {
            // A null level or a non-negative level index fades in; a negative index fades out over
            // 500 ms.
            if (level == null || level.levelId.index >= 0) {
              long now = AnimationUtils.currentAnimationTimeMillis();
              FadeTimer timer = renderer.fadeTimer;
              long endTime = timer.endTime;
              long startTime;
              // The timer restarts only when it has no valid interval: an unset end, an unset
              // start, or an end before the start. Example: start -1 at now 1000 gives start 1000
              // - max(-1001, 0) = 1000 and end 1500.
              if (endTime < 0L || (startTime = timer.startTime) < 0L || endTime < startTime) {
                timer.startTime = now - Math.max(timer.startTime - now, 0L);
                timer.endTime = timer.startTime + 500L;
              }
              renderer.requestRender();
            } else {
              long now = AnimationUtils.currentAnimationTimeMillis();
              renderer.fadeTimer.fadeOut(now, 500L);
              renderer.requestRender();
            }
          }
          Iterator<?> listeners = host.getListeners().iterator();
          while (listeners.hasNext()) {
            ((TileLayerListener) listeners.next()).onTileChanged();
          }
          if (layer != null) {
            host.onBuildingFocused(level, layer, host.selectionContext.get());
          }
        }
        // While the host is ready, the focus logging event is posted for each non-hidden building
        // passed in, whether it changed or not.
        if (layer != null && !layer.hidden) {
          EventBus eventBus = host.eventBus;
          if (eventBus != null) {
            eventBus.post(new Ue3Event(new LoggingParams(EventCode.INDOOR_BUILDING_FOCUSED)));
          }
        }
      }
    }
    // A null set means computeVisibleTiles found nothing new to report.
    if (visibleTiles != null) {
      FocusController currentHost = layerHost;
      EventBus eventBus = currentHost.eventBus;
      if (eventBus != null) {
        // TilesChangedEvent is posted before the comparison with the host's state, so it fires
        // even when the host already holds the same set.
        eventBus.post(new TilesChangedEvent(visibleTiles));
      }
      boolean changed;
      synchronized (currentHost) {
        FocusState state = currentHost.state;
        changed = !Objects.equal(state.visibleBuildings, visibleTiles);
        if (changed) {
          state.visibleBuildings.clear();
          state.visibleBuildings.addAll(visibleTiles);
        }
        if (changed) {
          FocusStateObserver observer = currentHost.stateObserver;
          if (observer != null) {
            observer.onStateChanged(currentHost.state);
          }
        }
      }
      if (changed) {
        Iterator<?> listeners = currentHost.getListeners().iterator();
        while (listeners.hasNext()) {
          ((TileLayerListener) listeners.next()).onVisibleTilesChanged();
        }
      }
    }
  }

  /*
   * Updates the tiles kept for the given viewport keys.
   */
  final synchronized void onViewportChanged(Collection<TileCoord> keys, @Nullable MapCamera camera) {
    // update the requested keys
    requestedKeys.clear();
    requestedKeys.addAll(keys);
    // collect up the tiles which are no longer visible
    Collection<TileCoord> invalidTileKeys = new HashSet<TileCoord>();
    for (TileCoord key : tilesByKey.keySet()) {
      if (!keys.contains(key)) {
        invalidTileKeys.add(key);
      }
    }
    // remove the tiles which are no longer visible
    for (TileCoord key : invalidTileKeys) {
      tilesByKey.remove(key);
    }
    if (!invalidTileKeys.isEmpty()) {
      needsRefresh = true;
    }
    // The loader's tile cache is narrowed to the keys in view, which discards its side-map entries
    // for the other keys.
    tileStore.tilesByKeyCache.setAllowedKeys(keys);
    IndoorBuildingState newLayer = selectTileForViewport(camera);
    IndoorBuildingState changedTile = null;
    // Compared by reference. Reselecting the same state leaves changedTile null, which
    // notifyLayerChanged reads as no layer change.
    if (newLayer != currentLayer) {
      currentLayer = newLayer;
      changedTile = currentLayer;
    }
    // rebuild the set of visible tiles
    Set<IndoorBuildingState> newVisibleTiles = computeVisibleTiles();
    // notify of the changes
    notifyLayerChanged(changedTile, newVisibleTiles);
  }

  /**
   * Returns, as a new set, the requested keys with no entry in tilesByKey. Keys whose load failed
   * or returned null tiles stay missing.
   */
  final synchronized Collection<TileCoord> getMissingKeys() {
    Collection<TileCoord> missedKeys = new HashSet<TileCoord>();
    for (TileCoord key : requestedKeys) {
      if (!tilesByKey.containsKey(key)) {
        missedKeys.add(key);
      }
    }
    return missedKeys;
  }

  final IndoorBuildingState selectTileForViewport(@Nullable MapCamera camera) {
    // With no camera, or below zoom 18, EMPTY is returned and no building is a candidate.
    if ((camera == null) || (camera.position.zoom < 18)) {
      return IndoorBuildingState.EMPTY;
    }
    Set<IndoorBuildingState> candidateLayers = new HashSet();
    for (Collection<IndoorBuildingState> tiles : tilesByKey.values()) {
      candidateLayers.addAll(tiles);
    }
    CameraPosition cp = camera.position;
    WorldPoint cameraScreenCenter = cp.targetPoint;
    double metersPerPixel = cameraScreenCenter.getMetersPerPixel();
    // The search box half-size is 8 pixels, halved for each zoom level above 19, then scaled by
    // metersPerPixel and truncated to an int. Example: zoom 21 gives 8 / 2^2 = 2 pixels.
    double halfDiagonalLength = 8.0D;
    if (cp.zoom > 19) {
      halfDiagonalLength /= Math.pow(2.0, cp.zoom + -19);
    }
    int realHalfDiagonalLength = (int) (halfDiagonalLength * metersPerPixel);
    BoundingBox cameraBox = BoundingBox.fromCenterRadius(cameraScreenCenter, realHalfDiagonalLength);
    float closestDistance = Float.MAX_VALUE;
    IndoorBuildingState closestTile = IndoorBuildingState.EMPTY;
    for (IndoorBuildingState tile : candidateLayers) {
      if (!tile.location.intersects(cameraBox)) {
        continue;
      }
      // Each tile's reference point is computed once and cached on the tile: the building's info
      // point if present, otherwise the centre of the tile's region bounds.
      if (tile.cachedPoint == null) {
        ImmutableWorldPoint info = tile.building == null ? null : tile.building.info;
        if (info == null) {
          tile.cachedPoint = tile.location.getBounds().getCenter(new WorldPoint());
        } else {
          tile.cachedPoint = new WorldPoint(info.x, info.y, info.z);
        }
      }
      float distance = tile.cachedPoint.distanceSquaredTo(cameraScreenCenter);
      // The first intersecting tile is always taken. Later ones replace it only when strictly
      // closer, so a tie keeps whichever tile the HashSet yielded first.
      if ((closestTile != IndoorBuildingState.EMPTY) && (distance >= closestDistance)) {
        continue;
      }
      closestDistance = distance;
      closestTile = tile;
    }
    return closestTile;
  }

  @Nullable
  final Set<IndoorBuildingState> computeVisibleTiles() {
    Set<IndoorBuildingState> result = null;
    // Without needsRefresh the method returns null at once, reporting no change.
    if (needsRefresh) {
      ImmutableSet.Builder<IndoorBuildingState> newTiles = new ImmutableSet.Builder<>();
      for (Collection<IndoorBuildingState> tiles : tilesByKey.values()) {
        newTiles.addAll(tiles);
      }
      ImmutableSet<IndoorBuildingState> newTilesSet = newTiles.build();
      // Compares contents; the first build compares against null and so is always reported.
      boolean sameTiles = newTilesSet.equals(visibleTiles);
      visibleTiles = newTilesSet;
      TileLoader loader = tileStore;
      // restrict the building and level caches to what is now visible
      Set<FeatureId> buildingKeys = new HashSet<>();
      Set<FeatureId> levelKeys = new HashSet<>();
      for (IndoorBuildingState tile : newTilesSet) {
        IndoorBuilding building = tile.building;
        if (building != null) {
          buildingKeys.add(building.origin);
          for (IndoorLevel level : building.levels) {
            levelKeys.add(level.levelId.point);
          }
        }
      }
      loader.layerCache.cache.setAllowedKeys(buildingKeys);
      loader.featureCache.cache.setAllowedKeys(levelKeys);
      needsRefresh = false;
      // The caches are narrowed on every refresh, even when null is returned because the set is
      // unchanged.
      if (!sameTiles) {
        result = visibleTiles;
      }
    }
    return result;
  }
}
