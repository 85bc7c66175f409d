/*
 * Defers an animated setAutoPan call with a fixed mode to the UI thread, and skips it if the
 * controller has no map by the time it runs.
 */
package com.google.android.apps.gmm.mylocation.camera;

import com.google.android.apps.gmm.map.tracking.TrackingMode;

final class StateChangeTask implements Runnable {
  private final ControllerStateListener listener;
  private final TrackingMode mode;

  StateChangeTask(ControllerStateListener listener, TrackingMode mode) {
    this.listener = listener;
    this.mode = mode;
  }

  @Override
  public final void run() {
    MyLocationController controller = this.listener.controller;
    if (controller.mapContainer != null) {
      controller.setAutoPan(this.mode, null, true);
    }
  }
}
