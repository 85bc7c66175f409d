package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;

/** Checks for meaningful station location changes and promotes them for loading. */
final class LocationCheckTask implements Runnable {
  private final CommuteStationPicker picker;

  LocationCheckTask(CommuteStationPicker presenter) {
    this.picker = presenter;
  }

  @Override
  public void run() {
    CommuteStationPicker presenter = this.picker;
    // Checks run only while the fragment host reports locked.
    if (presenter.fragmentHost.isLocked()) {
      LatLng2 source, target;
      source = presenter.getMapCenter();
      target = presenter.selectedLocation;
      // Update station if the camera stays far enough off-center.
      if (target == null
          || source == null
          || !(GeoMath.distanceBetween(target, source) < 200.0)) {
        presenter.setSelectedLocation(presenter.getMapCenter(), /* activeUpdate= */ false);
      }
    }
  }
}
