/*
 * Moves the controller's map camera to center on the stored destination at zoom 15, fitted to the
 * area from mapCamera.getViewportRect(). Nothing moves if the controller has gone inactive by the
 * time the task runs.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.destinationinfo;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;

/**
 * A task that centers the map on a given destination.
 */
final class CenterOnDestinationTask implements Runnable {
  private final DestinationInfoController controller;
  private final LatLng2 destination;

  CenterOnDestinationTask(DestinationInfoController controller, LatLng2 destination) {
    this.controller = controller;
    this.destination = destination;
  }

  @Override
  public final void run() {
    DestinationInfoController controller = this.controller;
    LatLng2 destination = this.destination;
    // The task is posted to the view's queue, so it can run after onPause() has cleared active;
    // this check drops the move in that case.
    if (controller.active) {
      CameraUpdate center = CameraUpdateFactory.centerZoomWithRect(destination, 15.0F,
          controller.mapCamera.getViewportRect());
      center.durationMillis = -1;
      controller.mapView.moveCamera(center, null);
    }
  }
}
