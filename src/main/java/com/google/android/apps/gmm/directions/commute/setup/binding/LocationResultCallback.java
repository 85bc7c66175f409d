/*
 * Handles a location future for the picker: it clears the station-pending flag on success or
 * failure. A non-null result drops the selection, sets the location (which fetches if it changed)
 * and recenters the map, and the views are redrawn in every case.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.util.a.FutureCallback;
import f.meta.Nullable;

/** Clears the selection and moves to a resolved location. */
public final class LocationResultCallback implements FutureCallback<Object> {
  private final CommuteStationPicker picker;

  @Override
  public void onFailure(Throwable t) {
    picker.isStationRequestPending = false;
    CurvularViews.notifyChange(picker);
  }

  @Override
  public void onSuccess(@Nullable Object location) {
    // The result must be a LatLng2 or null; any other type fails this cast.
    LatLng2 latLng = (LatLng2) location;
    picker.isStationRequestPending = false;
    if (latLng != null) {
      // Clearing the selection first makes centerOnSelection center the new location at zoom 14.
      picker.selectedItem = null;
      picker.setSelectedLocation(latLng, /* activeUpdate= */ false);
      picker.centerOnSelection();
    }
    CurvularViews.notifyChange(picker);
  }

  public LocationResultCallback(CommuteStationPicker picker) {
    this.picker = picker;
  }
}
