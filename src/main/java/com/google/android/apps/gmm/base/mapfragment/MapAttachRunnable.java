/*
 * Runs on the executor used by MapViewController.initialize() and registers the controller's
 * TracingMapListener as the map view's ready listener.
 */
package com.google.android.apps.gmm.base.mapfragment;

/**
 * Run just post-construction to attach the map.
 */
final class MapAttachRunnable implements Runnable {
  private final MapViewController controller;

  MapAttachRunnable(MapViewController controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    controller.mapProvider.get().mapRendererProvider.get().getMapView().setMapReadyListener(
        controller.mapListener);
  }
}
