/*
 * Receives the loaded MapController for one container and moves that container's load state
 * forward. It stores the map and clears the pending callback. If placement was waiting
 * (LOAD_PENDING), it places the controller's view; if the view is already placed (VIEW_PLACED), it
 * applies map settings to it. An EMPTY container only keeps the map, and any other state throws.
 */
package com.google.android.apps.gmm.base.views.map;

import com.google.android.apps.gmm.base.overlay2.OverlayController;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

final class MapReadyCallback implements ResultCallback<MapController> {

  private final MapViewContainer container;

  private final OverlayController view;

  @Override
  public final void onResult(MapController t) {
    container.map = t;
    container.mapFuture = null;
    int state = container.loadState;
    if (state == MapViewContainer.STATE_LOAD_PENDING) {
      // READY is set before placeView, so placeView itself calls onMapReady.
      container.loadState = MapViewContainer.STATE_READY;
      container.placeView(view);
    } else if (state == MapViewContainer.STATE_VIEW_PLACED) {
      container.loadState = MapViewContainer.STATE_READY;
      container.onMapReady(view);
    } else if (state != MapViewContainer.STATE_EMPTY) {
      throw new IllegalStateException();
    }
  }

  MapReadyCallback(MapViewContainer container, OverlayController view) {
    this.container = container;
    this.view = view;
  }
}
