/*
 * Reacts to location updates by scheduling at most one SnapshotTask on the UI thread, using flags
 * it shares with MyLocationController under that controller's lock.
 */
package com.google.android.apps.gmm.mylocation.camera;

import com.google.android.apps.gmm.mylocation.camera.api.LocationCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class LocationUpdateListener implements LocationCallback {

  public final MyLocationController controller;

  LocationUpdateListener(MyLocationController controller) {
    this.controller = controller;
  }

  @Override
  public final void onLocationUpdated() {
    synchronized (this.controller.lock) {
      MyLocationController controller = this.controller;
      // Only one snapshot is scheduled until the pending update has been handled.
      if (!controller.updatePending) {
        controller.updatePending = true;
        // If the location is not ready, updatePending still stays true, so later updates schedule
        // nothing until the flag is cleared, as onTrackingLost does.
        if (controller.locationReady) {
          controller.uiExecutor.execute(new SnapshotTask(this), ThreadType.UI_THREAD);
        }
      }
    }
  }
}
