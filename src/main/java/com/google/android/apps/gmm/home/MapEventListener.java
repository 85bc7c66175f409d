/*
 * Reruns the monitor's viewport update after a camera animation ends, if an update was deferred
 * while it ran.
 */
package com.google.android.apps.gmm.home;

import com.google.android.apps.gmm.map.camera2.animation.MapCameraEvent;
import com.google.android.apps.gmm.map.camera2.animation.MapCameraListener;

final class MapEventListener implements MapCameraListener {
  private final HomeMapMonitor monitor;

  MapEventListener(HomeMapMonitor monitor) {
    this.monitor = monitor;
  }

  @Override
  public final void onMapEvent(MapCameraEvent mapEvent) {
    HomeMapMonitor hMM = monitor;
    // needsUpdate is read on the calling thread, while the update itself is posted to the main
    // executor.
    if (mapEvent.finished && hMM.needsUpdate) {
      hMM.mainExecutor.execute(() -> {
        monitor.updateViewport();
      });
    }
  }
}
