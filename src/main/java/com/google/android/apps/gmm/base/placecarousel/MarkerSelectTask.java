/*
 * Adds one marker during an animated refresh: if the marker still has a pending action, it is
 * drawn on the map and its action joins the owner's scheduledActions.
 */
package com.google.android.apps.gmm.base.placecarousel;

import com.google.android.apps.gmm.map.model.MapMarker;
import com.google.common.c.en;
import com.google.common.c.ex;

final class MarkerSelectTask implements Runnable {

  private final PlaceCarouselMarkers owner;
  private final MapMarker marker;

  @Override
  public final void run() {
    // A task that fires after markerActions was reassigned does nothing unless the new map also
    // holds this marker.
    if (owner.markerActions.containsKey(marker)) {
      owner.updateMarkers(en.a(marker), false, true);
      // Add the marker's action to the actions of the markers on the map.
      owner.scheduledActions =
          new ex<MapMarker, Runnable>()
              .a(owner.scheduledActions)
              .a(marker, (Runnable) owner.markerActions.get(marker))
              .a();
    }
  }

  MarkerSelectTask(PlaceCarouselMarkers owner, MapMarker marker) {
    this.owner = owner;
    this.marker = marker;
  }
}
