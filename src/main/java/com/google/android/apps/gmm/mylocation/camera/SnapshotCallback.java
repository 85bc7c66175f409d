/*
 * Runs once the map's render-ready future completes and re-applies a location-only camera update
 * through setAutoPan without animation. The incoming result is ignored. Zoom comes from
 * sensorSource's getOpacity value, tilt and target from the current camera position, and bounds
 * from headingSource or CameraBounds.DEFAULT.
 */
package com.google.android.apps.gmm.mylocation.camera;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera.position.BearingMode;
import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera.position.CameraPositionFactory;
import com.google.android.apps.gmm.map.camera.position.CameraUpdate;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class SnapshotCallback implements ResultCallback {
  private final LocationUpdateListener listener;

  SnapshotCallback(LocationUpdateListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onResult(Object result) {
    LocationUpdateListener listener = this.listener;
    // The opacity is read before the UI-thread check, and nothing further happens when no map is
    // attached.
    float opacity = listener.controller.sensorSource.getOpacity();
    ThreadType.UI_THREAD.checkThread(true);
    MapController map = listener.controller.mapContainer;
    if (map != null) {
      CameraPosition position = map.mapRendererProvider.a().getCameraState().position;
      MyLocationController controller = listener.controller;
      CameraPositionFactory locationOnly = new CameraPositionFactory();
      locationOnly.bearingMode = BearingMode.LOCATION_ONLY;
      locationOnly.zoom = opacity;
      locationOnly.tilt = position.tilt;
      locationOnly.target = position.target;
      CameraBounds bounds = listener.controller.headingSource;
      if (bounds == null) {
        bounds = CameraBounds.DEFAULT;
      }
      locationOnly.bounds = bounds;
      // A non-null update carries its own tracking mode into setAutoPan; a null build result turns
      // auto-pan OFF instead.
      CameraUpdate navigation = locationOnly.build();
      if (navigation != null) {
        controller.setAutoPan(null, navigation, false);
      } else {
        controller.setAutoPan(TrackingMode.OFF, null, false);
      }
    }
  }
}
