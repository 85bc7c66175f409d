/*
 * Runs after the last staggered marker addition: sets the owner's markerActions back to nw.b, then
 * runs any refresh that was deferred meanwhile and clears it.
 */
package com.google.android.apps.gmm.base.placecarousel;

import com.google.android.apps.gmm.map.model.MapMarker;
import com.google.common.c.nw;

import java.util.Map;

final class MarkerClearTask implements Runnable {

  private final PlaceCarouselMarkers owner;

  @Override
  public final void run() {
      owner.markerActions = (Map<MapMarker, Runnable>) (Map) nw.b;
      if (owner.deferredCallback != null) {
        owner.deferredCallback.run();
        owner.deferredCallback = null;
      }
  }

  MarkerClearTask(PlaceCarouselMarkers owner) {
    this.owner = owner;
  }
}
