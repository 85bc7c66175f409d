/*
 * Owns the summary page's map markers, keyed by Place in markersByPlace. showPlaces queues a
 * MarkerUpdateTask on the map controller's renderReady, and that task fills the map. refresh and
 * clear take every stored overlay off the renderer and then empty the map; refresh also moves the
 * camera to the last location fix. The public mutating methods are synchronized on the manager.
 */
package com.google.android.apps.gmm.mapsactivity.summary.markers;

import com.google.ag.br;
import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.android.apps.gmm.map.camera.Polyline;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.common.collect.ImmutableList;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.geo.SegmentInfoBuilder;

import dagger.Lazy;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public final class MarkerManager {
  /**
   * Holds the overlay placed for each Place. removeMarkers reads it but does not empty it, so its
   * callers clear it themselves.
   */
  public final Map<Place, Polyline> markersByPlace = new HashMap<>();
  public final MapController mapController;
  private final Executor executor;
  public final PlacePresenter navigator;
  public final LayoutBounds listFilters;
  private final LocationProvider locationProvider;
  public final Lazy<LabelBitmapFactory> mapModelProvider;

  @Inject
  public MarkerManager(
      MapController mapController,
      Executor executor,
      PlacePresenter navigator,
      LayoutBounds listFilters,
      LocationProvider locationProvider,
      Lazy<LabelBitmapFactory> mapModelProvider) {
    this.mapController = mapController;
    this.executor = executor;
    this.navigator = navigator;
    this.listFilters = listFilters;
    this.locationProvider = locationProvider;
    this.mapModelProvider = mapModelProvider;
  }

  public final synchronized void refresh() {
    removeMarkers();
    markersByPlace.clear();

    // Without location access or a last fix the camera stays where it is, but the markers are
    // already gone.
    if (!locationProvider.isEnabled() || locationProvider.getLastLocation() == null) {
      return;
    }
    LocationFix location = locationProvider.getLastLocation();

    MapController mapController = this.mapController;
    SegmentInfoBuilder segmentInfoBuilder =
        (SegmentInfoBuilder) SegmentInfo.DEFAULT_INSTANCE.a(br.e, null);
    GeoPointBuilder pointBuilder = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);

    double latitude = location.getLatitude();
    // Latitude and longitude are written into the point under construction, each paired with its
    // own flag bit: 2 for latitude, 1 for longitude.
    pointBuilder.G();
    GeoPoint point = (GeoPoint) pointBuilder.b_3;
    point.flags |= 2;
    point.latitude_ = latitude;

    double longitude = location.getLongitude();
    pointBuilder.G();
    GeoPoint point2 = (GeoPoint) pointBuilder.b_3;
    point2.flags |= 1;
    point2.longitude_ = longitude;

    segmentInfoBuilder.G();
    SegmentInfo segmentInfo = (SegmentInfo) segmentInfoBuilder.b_3;
    // The finished point goes into the segment with presence bit 1, and the segment becomes a
    // camera position through CameraPosition.fromProto.
    segmentInfo.point = (GeoPoint) pointBuilder.L();
    segmentInfo.presenceBits |= 1;

    mapController.addVisualWithOptions(
        CameraUpdateFactory.setCamera(
            CameraPosition.fromProto((SegmentInfo) segmentInfoBuilder.L())),
        null);
  }

  public final synchronized void clear() {
    removeMarkers();
    markersByPlace.clear();
  }

  public final synchronized void showPlaces(final ImmutableList<Place> places) {
    // Nothing is drawn here. The task runs on the injected executor once renderReady fires, and it
    // replaces the existing markers itself.
    mapController.renderReady.addListener(new MarkerUpdateTask(this, places), executor);
  }

  /**
   * Removes each stored overlay from the renderer's overlay list and leaves markersByPlace
   * untouched.
   */
  final void removeMarkers() {
    for (Overlay overlay : markersByPlace.values()) {
      mapController.mapRendererProvider.get().getRenderer().getOverlayManager().getOverlays()
          .remove(overlay);
    }
  }
}
