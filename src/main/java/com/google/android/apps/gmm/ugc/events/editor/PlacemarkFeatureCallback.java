/*
 * Runs when the map controller's loaded future completes after a sheet change, using the location
 * captured at that time. If the fragment is still active, it adds a marker there and keeps the
 * first returned one as the fragment's feature. It then moves the camera to the point and clears
 * pendingLoad, leaving nothing for t() to cancel.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.model.MapMarker;
import com.google.android.apps.gmm.map.model.MapOptions;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.common.c.en;

import java.util.List;

final class PlacemarkFeatureCallback implements ResultCallback {
  private final PlacemarkEventFragment fragment;
  private final LatLng2 latLng;

  @Override
  public final void onResult(Object result) {
    PlacemarkEventFragment frag = fragment;
    LatLng2 latLng2 = latLng;
    // An inactive fragment is left untouched, pendingLoad included.
    if (frag.active) {
      List markers = frag.mapDataProvider.get().addMarkers(en.a(MapMarker.forLatLng(latLng2)), true);
      frag.feature = !markers.isEmpty() ? (MapOptions) markers.get(0) : null;
      frag.mapModuleProvider.get().addVisualWithOptions(CameraUpdateFactory.forLatLng(latLng2), null);
      frag.pendingLoad = null;
    }
  }

  PlacemarkFeatureCallback(PlacemarkEventFragment frag,
      LatLng2 latLng2) {
    fragment = frag;
    this.latLng = latLng2;
  }
}
