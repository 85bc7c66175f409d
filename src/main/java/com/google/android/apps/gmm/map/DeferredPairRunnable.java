/*
 * Holds two placement listeners so that setting them can wait in MapController's pending-task list
 * until flushPending runs it. run then sets both directly on the map view.
 */
package com.google.android.apps.gmm.map;

import com.google.android.apps.gmm.map.label.PlacementListener;

final class DeferredPairRunnable implements Runnable {

  private final MapController mapController;
  private final PlacementListener overlay;
  private final PlacementListener placer;

  DeferredPairRunnable(MapController controller, PlacementListener overlay,
      PlacementListener placer) {
    mapController = controller;
    this.overlay = overlay;
    this.placer = placer;
  }

  @Override
  public final void run() {
    mapController.mapRendererProvider.get().getMapView().setPlacementListeners(overlay, placer);
  }
}
