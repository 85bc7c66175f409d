package com.google.android.apps.gmm.personalplaces.styling;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.internal.style.Feature;
import com.google.android.apps.gmm.map.internal.style.TileCoord;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A listener used to determine when the set of visible tiles has changed when the viewport has
 * changed, triggering an update when necessary.
 */
final class ViewportRefreshTask implements Runnable {
  /**
   * The camera whose visible tiles are collected.
   */
  private final WeakReference<MapCamera> mapRef;

  /**
   * The last camera version that was used to determine what tiles were visible.
   */
  private long lastVersion;

  /**
   * The last result returned by the tile collector, used to skip a refresh when it is unchanged.
   */
  private long lastResult;

  /**
   * A handle on the overlay component that is being managed by this task, used to
   * trigger any refreshes to the labels.
   */
  private final PlaceLabelOverlay overlay;

  /**
   * Constructs a task to listen to camera changes for this place-label overlay, using the camera
   * of {@code mapRef} to determine what tiles are visible.
   */
  ViewportRefreshTask(
      WeakReference<MapCamera> mapRef, PlaceLabelOverlay overlay) {
    this.mapRef = mapRef;
    this.overlay = overlay;
    this.lastVersion = 0;
    this.lastResult = 0;
  }

  @Override
  public void run() {
    // The camera is held weakly. Once it is collected the task returns without reposting, which
    // ends the polling loop.
    MapCamera mapCamera = this.mapRef.get();
    if (mapCamera != null) {
      // Reposting before the work keeps the loop alive even if the rest of this run throws.
      this.overlay.mapEventManager.postDelayed(this);
    } else {
      return;
    }

    mapCamera.assertCameraThread();
    long cameraVersion = mapCamera.version2;

    // Pass the latest map state to the sync task.
    PlaceLabelOverlay personalPlacesOverlay = this.overlay;
    Feature mapVersion = personalPlacesOverlay.mapModel.getFeature();
    // setMapState queues a sync run only when the state object differs by identity.
    personalPlacesOverlay.refreshTask.setMapState(mapVersion);

    // Tiles are recollected only when the camera version moved.
    if (cameraVersion != this.lastVersion) {
      ArrayList<TileCoord> visible = new ArrayList<TileCoord>();
      long result = this.overlay.labelSource.collectTiles(mapCamera, visible);

      boolean triggerRefresh = true;
      // A lastVersion of 0 means no tiles were collected yet, so the first collection always
      // refreshes. After that a refresh happens only when the collector's result differs.
      if (this.lastVersion != 0) {
        triggerRefresh = (result != this.lastResult);
      }

      // An empty tile list never replaces the pending tiles, so the last non-empty set stays in
      // use.
      if (!visible.isEmpty() && triggerRefresh) {
        this.overlay.refreshTask.setTiles(visible);
      }

      // Both values are recorded even when no refresh was triggered.
      this.lastVersion = cameraVersion;
      this.lastResult = result;
    }
  }
}
