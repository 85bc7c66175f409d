package com.google.android.apps.gmm.personalplaces.styling;

import com.google.android.apps.gmm.map.internal.style.Feature;
import com.google.android.apps.gmm.map.internal.style.FeatureStore;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace2;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Updates the overlays of a {@link PlaceLabelOverlay} for the visible tiles, the map state and the
 * places, running on the overlay's executor.
 */
final class LabelSyncTask implements Runnable {
  /**
   * A reference to the map state when the last refresh occurred.
   */
  private Feature mapState;

  /**
   * True until the first relevant change has been reported; while set, a run does nothing.
   */
  private boolean dirty;

  /**
   * True while a run of this task is queued on the executor.
   */
  private boolean scheduled;

  /**
   * True if the task should keep the place label overlay visible.
   */
  private boolean visible;

  /**
   * The visible tiles to create label items for during the next run.
   */
  private List<TileCoord> pendingTiles;

  /**
   * The places to create label items from during the next run.
   */
  private ImmutableList<PersonalPlace2> places;

  /**
   * A handle on the overlay component that is being managed by this task, used to
   * trigger any refreshes to the labels.
   */
  private final PlaceLabelOverlay overlay;

  /**
   * All setters share this monitor and set scheduled together with the execute call. At most one
   * run is queued at a time, and several changes made before it starts are handled by that single
   * run.
   */
  public LabelSyncTask(PlaceLabelOverlay overlay) {
    this.overlay = overlay;

    // While dirty, runs still get queued by the setters but return before touching the overlay,
    // until the first relevant change calls scheduleUpdate.
    this.dirty = true;
    this.pendingTiles = ImmutableList.of();
    this.places = ImmutableList.of();
    FeatureStore mapModel = overlay.mapModel;
    if (mapModel == null) {
      throw new NullPointerException();
    }
    this.mapState = mapModel.getFeature();
  }

  /**
   * Clears the initial {@link #dirty} flag and queues a run, the first time it is called.
   */
  synchronized void scheduleUpdate() {
    if (this.dirty) {
      this.dirty = false;
      if (!this.scheduled) {
        this.scheduled = true;
        this.overlay.executor.execute(this);
      }
    }
  }

  /**
   * Sets whether the overlays should be visible on the map and returns true if this changed.
   *
   * <p>This does not update the map on its own, but any data that was provided up to this
   * point shall be displayed.
   */
  synchronized boolean setVisible(boolean visible) {
    // Also queues a run while dirty; that run returns early and the value is applied by a later
    // run.
    if (this.visible != visible) {
      this.visible = visible;
      if (!this.scheduled) {
        this.scheduled = true;
        this.overlay.executor.execute(this);
      }

      return true;
    }

    return false;
  }

  /**
   * Ensures that the overlay shall use {@code mapState} during the next map-synchronization.
   *
   * <p>This does not update the map on its own.
   */
  synchronized void setMapState(Feature mapState) {
    // Identity comparison: an equal but distinct state still counts as a change.
    if (this.mapState != mapState) {
      this.mapState = mapState;
      if (!this.scheduled) {
        this.scheduled = true;
        this.overlay.executor.execute(this);
      }
    }
  }

  /**
   * Updates the local collection of tiles for this overlay to use during the next
   * synchronization.
   *
   * <p>If no task has been enqueued, this will create a new synchronization event for the
   * place-overlay. Otherwise, it will update the existing event to include the updated tiles.
   */
  synchronized void setTiles(List<TileCoord> tiles) {
    // The list is stored as given, not copied, so the caller must not change it afterwards. Every
    // call queues a run, even for identical tiles.
    this.pendingTiles = tiles;
    if (!this.scheduled) {
      this.scheduled = true;
      this.overlay.executor.execute(this);
    }
  }

  synchronized void setPlaces(ImmutableList<PersonalPlace2> places) {
    // Stored by reference. Any new list object, even one with the same places, makes the next run
    // clear the label cache.
    this.places = places;
    if (!this.scheduled) {
      this.scheduled = true;
      this.overlay.executor.execute(this);
    }
  }

  @Override
  public void run() {
    boolean currentVisible;
    Feature currentMapState;
    List<TileCoord> currentPendingTiles;
    ImmutableList<PersonalPlace2> currentPlaces;
    synchronized (this) {
      // Cleared first and under the monitor: a setter called after this point queues another run,
      // so no change is lost.
      this.scheduled = false;

      currentVisible = this.visible;
      currentPendingTiles = this.pendingTiles;
      currentPlaces = this.places;
      synchronized (this) {
        // Dropping the snapshot here is fine because scheduled is already false and the next
        // setter queues a fresh run.
        if (this.dirty) {
          return;
        }
      }

      currentMapState = this.mapState;
    }

    PlaceLabelOverlay overlay = this.overlay;
    // The heavy work runs under overlay.lock rather than this monitor, so setters are not blocked
    // while items and overlays are built.
    synchronized (overlay.lock) {
      if (!currentVisible) {
        // Remove all overlays from the context before we quit entirely.
        for (Object value : overlay.markers.values()) {
          Overlay marker = (Overlay) value;
          ((LabelManager) overlay.mapProvider.get()).hideRecord(marker);
          ((LabelManager) overlay.mapProvider.get()).addRecord(marker);
        }

        // Emptying the map means the next visible run creates an overlay again for every item.
        overlay.markers.clear();
        return;
      }

      // Identity comparison on both values. The cache is cleared only when one of them is a
      // different object.
      if (overlay.cachedMapState != currentMapState || overlay.cachedLabels != currentPlaces) {
        overlay.cachedMapState = currentMapState;
        overlay.cachedLabels = currentPlaces;
        overlay.labelCache.clear();
      }

      // Resolve the tiles into place-labels.
      List<Object> items = new ArrayList<Object>();
      for (TileCoord tile : currentPendingTiles) {
        List cacheItems = (List) overlay.labelCache.get(tile);
        if (cacheItems == null) {
          cacheItems = overlay.labelGenerator.createItems(currentPlaces, tile);
          if (cacheItems == null) {
            // A null from the generator is cached as the shared empty list, so the tile is not
            // regenerated until the cache is cleared or the entry evicted.
            cacheItems = overlay.emptyItems;
          }

          overlay.labelCache.put(tile, cacheItems);
        }

        items.addAll(cacheItems);
      }

      // Create a new overlay for all non-existent items.
      final Set<Object> deadLabels =
          Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
      // Starts with every current item. Items still produced are removed below, so what remains is
      // exactly the items no longer present. Keys match by identity, so an equal but distinct item
      // counts as new.
      deadLabels.addAll(overlay.markers.keySet());
      // The same item object produced for two tiles gets one overlay: after the first put, its
      // second occurrence takes the else branch.
      for (Object label : items) {
        if (!overlay.markers.containsKey(label)) {
          Overlay marker = overlay.labelGenerator.createOverlay(
              (LabelManager) overlay.mapProvider.get(), label);
          marker.update();
          ((LabelManager) overlay.mapProvider.get()).removeRecord(marker);

          overlay.markers.put(label, marker);
        } else {
          // The label already exists, no need to remove it.
          deadLabels.remove(label);
        }
      }

      // Remove all markers that are no longer needed.
      for (Object label : deadLabels) {
        // Cannot be null: every label here was a key of markers, and markers only gained entries
        // since then.
        Overlay marker = (Overlay) overlay.markers.get(label);
        if (marker == null) {
          throw new NullPointerException();
        }

        ((LabelManager) overlay.mapProvider.get()).hideRecord(marker);
        ((LabelManager) overlay.mapProvider.get()).addRecord(marker);
      }

      // Remove all dead overlays entirely.
      overlay.markers.keySet().removeAll(deadLabels);
    }
  }
}
