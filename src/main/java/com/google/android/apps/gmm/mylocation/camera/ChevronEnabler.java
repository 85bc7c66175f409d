/*
 * Last step of chevron loading: marks the chevron active, queues a RefreshRunnable on the
 * controller's executor to rebuild the overlay, and posts a LocationToken event.
 */
package com.google.android.apps.gmm.mylocation.camera;

import com.google.android.apps.gmm.mylocation.camera.api.LocationToken;

final class ChevronEnabler implements Runnable {

  private final MyLocationController2 controller;

  @Override
  final public void run() {
    controller.chevronActive = true;
    controller.executor.execute(new RefreshRunnable(controller));
    controller.eventBus.post(new LocationToken());
  }

   ChevronEnabler(MyLocationController2 controller) {
    this.controller = controller;
  }
}
