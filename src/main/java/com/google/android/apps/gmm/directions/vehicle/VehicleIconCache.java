/*
 * Keeps vehicle icon entries in a SparseArray keyed by a hash of a station's legs, marker and
 * position. Removing a station drops its name from the entry's icon ids. Only when no ids remain
 * are the entry's line layer and markers released and the entry deleted.
 */
package com.google.android.apps.gmm.directions.vehicle;

import android.util.SparseArray;

import com.google.android.apps.gmm.directions.station.view.StationStatusInfo;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.camera.LineLayer;
import com.google.android.apps.gmm.map.polyline.MapMarkerFactory;
import com.google.android.apps.gmm.map.polyline.PolylineStyles;

import java.util.Arrays;

import javax.inject.Inject;

public final class VehicleIconCache {
  public final SparseArray<VehicleIconEntry> iconCache = new SparseArray<>();
  public final MapController mapViewport;
  public final PolylineStyles overlayRenderer;
  public final MapMarkerFactory markerFactory;

  @Inject
  public VehicleIconCache(MapController mapViewport, PolylineStyles overlayRenderer,
      MapMarkerFactory markerFactory) {
    this.mapViewport = mapViewport;
    this.overlayRenderer = overlayRenderer;
    this.markerFactory = markerFactory;
  }

  final void removeStationVehicle(StationStatusInfo station) {
    int key = keyOf(station);
    VehicleIconEntry entry = this.iconCache.get(key);
    if (entry == null) {
      return;
    }
    // Other stations sharing this key keep the entry alive, and returning early leaves their layer
    // and markers shown.
    entry.getIconIds().remove(station.getName());
    if (!entry.getIconIds().isEmpty()) {
      return;
    }
    // Last icon of this entry is gone: release its layer and markers.
    LineLayer lineLayer = entry.getRouteInfo();
    lineLayer.release();
    this.markerFactory.remove(entry.getRouteSteps());
    this.iconCache.remove(key);
  }

  /** Cache key built from the station's legs, marker and position. */
  static int keyOf(StationStatusInfo station) {
    Object[] keyParts = new Object[3];
    keyParts[0] = station.getLegs();
    keyParts[1] = station.getMarker();
    keyParts[2] = station.getPosition();
    return Arrays.hashCode(keyParts);
  }
}
