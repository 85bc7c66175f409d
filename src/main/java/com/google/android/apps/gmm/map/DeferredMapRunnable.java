/*
 * Carries one camera update and its callback so the animation can be posted to a view and run
 * later. run looks up the map view only then and animates, with no readiness or size check.
 */
package com.google.android.apps.gmm.map;

import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.animation.AnimationCallback;

final class DeferredMapRunnable implements Runnable {

  private final MapController mapController;
  private final CameraUpdate update;
  private final AnimationCallback callback;

  DeferredMapRunnable(MapController controller, CameraUpdate update,
      AnimationCallback callback) {
    mapController = controller;
    this.update = update;
    this.callback = callback;
  }

  @Override
  public final void run() {
    mapController.mapRendererProvider.get().getMapView().animateCamera(update, callback);
  }
}
