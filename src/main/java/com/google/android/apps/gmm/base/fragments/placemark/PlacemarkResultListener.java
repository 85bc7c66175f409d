/*
 * Handles the map-ready result requested in onSheetChanged. While the fragment is resumed, it adds
 * one marker at the placemark's coordinates when shouldShowOnMap allows it, stores the first
 * returned MapOptions in selectedFeature for removal in f(), centers the camera and clears
 * placemarkFuture. The result object itself is not used.
 */
package com.google.android.apps.gmm.base.fragments.placemark;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.model.MapMarker;
import com.google.android.apps.gmm.map.model.MapOptions;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.common.collect.ImmutableList;

import java.util.List;

final class PlacemarkResultListener implements ResultCallback {

  private final PlacemarkFragment fragment;

  PlacemarkResultListener(PlacemarkFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResult(Object object) {
    PlacemarkFragment fragment = this.fragment;
    if (fragment.resumed) {
      Place place = fragment.placemark;
      if (place != null) {
        LatLng2 placemarkLatLng = place.getLatLng();
        // With no coordinates, or with shouldShowOnMap false, selectedFeature keeps its earlier
        // value, but the camera step below still runs.
        if (placemarkLatLng != null && fragment.shouldShowOnMap()) {
          // Add a marker at the placemark's position.
          List optionsList = fragment.mapEngineProvider.get()
              .addMarkers(ImmutableList.of(MapMarker.fromLatLng(placemarkLatLng)), true);
          // An empty result list sets selectedFeature to null, so f() has no marker to remove.
          if (!optionsList.isEmpty()) {
            fragment.selectedFeature = (MapOptions) optionsList.get(0);
          } else {
            fragment.selectedFeature = null;
          }
        }
      }
      fragment.showPlacemarkOnMap();
      fragment.placemarkFuture = null;
    }
  }
}
