/*
 * Polls the camera on the UI thread until it stops moving. Each run compares the current position
 * with the one the previous run stored on the monitor. It then either reports that the camera has
 * settled, or stores the new position and reschedules itself 200 ms later. The monitor owns both
 * the stored position and the pending callback.
 */
package com.google.android.apps.gmm.explore.visual.controller;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.renderer.FrameState;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;

/** Indicates when the camera has settled in place. */
final class CameraSettleCheck implements Runnable {
  private final MapCameraMonitor monitor;

  CameraSettleCheck(MapCameraMonitor monitor) {
    this.monitor = monitor;
  }

  @Override
  public final void run() {
    MapCameraMonitor cameraMonitor = this.monitor;
    MapController mapController = cameraMonitor.mapView;
    MapCamera camera;
    if (FrameState.current.get() == FrameState.INVALID) {
      MapCamera currentCamera = mapController.mapHolder.provide().getCamera();
      camera = new MapCamera(currentCamera);
    } else {
      camera = mapController.mapHolder.provide().getCamera();
    }

    MapCamera checkedCamera = camera;
    // A null camera ends the polling chain, because nothing is rescheduled.
    if (checkedCamera != null) {
      CameraPosition current = checkedCamera.position;
      CameraPosition previous = cameraMonitor.lastRenderedState;
      if (previous != null) {
        LatLng2 previousTarget = previous.target;
        LatLng2 currentTarget = current.target;
        // The camera counts as settled when the target moved less than 100 m and the zoom changed
        // by at most 5% of the previous zoom. For example, zoom 15 to 15.6 gives 0.6/15 = 0.04,
        // which passes.
        if (previousTarget != null && currentTarget != null && GeoMath
            .distanceMeters(previousTarget, currentTarget) < 100.0D
            && Math.abs(previous.zoom - current.zoom) / previous.zoom <= 0.05D) {
          CancellableRunnable callback = cameraMonitor.cameraCallback;
          if (callback != null) {
            callback.delegate = null;
          }

          cameraMonitor.settledCallback.onCameraSettled();
          return;
        }
      }

      // The first run after a reset has no previous position, so a settle report always needs at
      // least two samples taken 200 ms apart.
      cameraMonitor.lastRenderedState = current;
      cameraMonitor.scheduleSettleCheck(200L);
    }
  }
}
