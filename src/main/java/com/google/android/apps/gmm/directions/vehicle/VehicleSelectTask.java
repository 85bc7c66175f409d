/*
 * Selects the tracker for a vehicle id, or toggles it off, and may recenter the map on it. Unknown
 * ids are ignored. For a known id, a select UE3 event is logged, the selected flag is set, and
 * selectedTracker is updated based on the current zoom. When the map is zoomed out past 13, the
 * camera is then centered on the selection at zoom 13. Listeners are told the selection changed.
 */
package com.google.android.apps.gmm.directions.vehicle;

import android.graphics.Rect;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.locationsharing.animation.RenderableAnimation;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.api.geometry.ImmutableWorldPoint;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;

/**
 * Task to select a vehicle for tracking and update the overlay camera.
 */
final class VehicleSelectTask implements Runnable {
  private final VehicleTracker2 tracker;
  private final String vehicleId;

  VehicleSelectTask(VehicleTracker2 tracker, String vehicleId) {
    this.tracker = tracker;
    this.vehicleId = vehicleId;
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public final void run() {
    VehicleTracker2 tracker = this.tracker;
    String vehicleId = this.vehicleId;

    tracker.contextProvider.check();

    if (!tracker.trackers.containsKey(vehicleId)) {
      return;
    }

    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = tracker.eventSource.selectEventCode();
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    tracker.eventLogger.log(params);
    // selected is set to true even when the toggle below clears selectedTracker.
    tracker.selected = true;
    VehicleTracker tracker2 = tracker.trackers.get(vehicleId);

    // Selecting the already selected tracker deselects it only when the map is zoomed in far
    // enough; otherwise the tracker stays selected and the camera moves to it.
    float desiredZoom = 13.0F;
    MapCamera mapCameraCopy = new MapCamera(tracker.mapCamera);
    boolean cameraZoomedEnough = mapCameraCopy.getZoom() >= desiredZoom;
    // Worked case: zoom 15 on the already selected tracker gives null, while zoom 10 keeps it
    // selected and triggers the camera move below.
    tracker.selectedTracker =
        tracker2.equals(tracker.selectedTracker) && cameraZoomedEnough ? null : tracker2;

    if (!cameraZoomedEnough && tracker.selectedTracker != null) {
      VehicleOverlay vehicleOverlay = tracker.overlay;
      VehicleTracker selectedTracker = tracker.selectedTracker;
      RenderableAnimation vehicleSubscription = selectedTracker.vehicleSubscription;
      // A selected tracker must already have a marker subscription; without one this throws.
      if (vehicleSubscription == null) {
        throw new NullPointerException();
      }
      ImmutableWorldPoint worldTransform = vehicleSubscription.getCurrentState().getPosition();
      // Inverse Mercator projection of the world y coordinate, in degrees.
      double halfLatitude =
          Math.atan(Math.exp(worldTransform.y * 5.8516723170686385e-09)) + -0.7853981633974483;
      LatLng2 vehicleLatlng =
          new LatLng2(
              (halfLatitude + halfLatitude) * 57.29577951308232,
              WorldPoint.xToLongitude(worldTransform.x));
      Rect viewport = vehicleOverlay.viewportHolder.getViewport();
      // An empty viewport skips the camera move, but the selection change still stands.
      if (!viewport.isEmpty()) {
        vehicleOverlay.cameraController.moveCamera(
            CameraUpdateFactory.centerZoomRect(vehicleLatlng, desiredZoom, viewport));
      }
    }

    // This runs for every known id, whether the tracker was selected, kept or cleared.
    tracker.onSelectionChanged();
  }
}
