/*
 * Applies a built set of ad overlays on the UI thread, but only if they belong to the latest
 * request. For the latest request it activates the overlays unless the presenter is paused,
 * attaches one shared click listener, and recomputes the presenter's anchorPoint from the ads'
 * locations. It then replaces markersByOverlay with the new map. Overlays of a stale request are
 * released instead.
 */
package com.google.android.apps.gmm.ads.placement.impl;

import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.maps.fuel.RouteDetails;
import com.google.maps.fuel.Traffic;
import com.google.maps.entity.LatLngPoint;

import java.util.Collection;
import java.util.HashMap;

final class AdMarkerUpdater implements Runnable {
  /**
   * Encapsulation of the current marker request.
   */
  private final AdMarkerBuilder markerBuilder;

  /**
   * Updated markers to be added to the map.
   */
  private final HashMap<Overlay, RouteDetails> markers;

  AdMarkerUpdater(AdMarkerBuilder builder, HashMap<Overlay, RouteDetails> markers) {
    this.markerBuilder = builder;
    this.markers = markers;
  }

  @Override
  public final void run() {
    // Each nonempty response raises the counter. If builds for ids 1 and 2 are both running and
    // build 1 finishes after the counter reached 2, build 1 takes the release branch.
    if (markerBuilder.requestId == markerBuilder.presenter.requestCounter) {
      // Activate the updated markers.
      if (!markerBuilder.presenter.paused) {
        // While paused, overlays stay inactive but are still stored, so onAdResumed activates them
        // later.
        for (Overlay overlay : markers.keySet()) {
          overlay.activate();
        }
      }

      // An empty map skips the listener and the bounds, so anchorPoint keeps whatever value it had
      // before.
      if (!markers.isEmpty()) {
        // Register the click listener on the updated markers.
        AdMarkerItem itemCollection =
            new AdMarkerItem(markerBuilder.presenter, markerBuilder.adData);
        for (Overlay overlay : markers.keySet()) {
          overlay.addListener(itemCollection);
        }

        // Update the bounds of the markers.
        AdPresenter presenter = markerBuilder.presenter;
        // This local collection of ads shadows the overlay map field only within this block.
        Collection<RouteDetails> markers = this.markers.values();
        if (markers.size() > 0) {
          WorldPoint[] coords = new WorldPoint[markers.size()];
          int i = 0;
          for (RouteDetails placeMark : markers) {
            Traffic traffic = placeMark.traffic == null ? Traffic.DEFAULT_INSTANCE
                : placeMark.traffic;
            LatLngPoint point = traffic.point == null ? LatLngPoint.DEFAULT_INSTANCE : traffic.point;
            LatLng2 latLng = new LatLng2(point.latitude, point.longitude);
            double latitude = latLng.latitude;
            double longitude = latLng.longitude;
            WorldPoint coord = new WorldPoint();
            coord.setFromLatLng(latitude, longitude);
            coords[i++] = coord;
          }
          if (coords.length > 0) {
            // The bounds cover every ad's point, including default points for ads without traffic
            // data.
            presenter.anchorPoint = BoundingBox.boundingOf(coords);
          } else {
            presenter.anchorPoint = null;
          }
        }
      }

      // Replace (or clear) existing markers if necessary.
      markerBuilder.presenter.markersByOverlay = markers;
    } else {
      // A stale build never reaches markersByOverlay, so its overlays are freed here and never
      // shown.
      for (Overlay overlay : markers.keySet()) {
        overlay.release();
      }
    }
  }
}
