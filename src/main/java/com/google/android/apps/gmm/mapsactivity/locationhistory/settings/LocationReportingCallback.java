package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.apps.gmm.mylocation.api.LocationMode;
import com.google.android.apps.gmm.mylocation.api.MyLocationCallback;

/**
 * Callback for the location request started by a click on the reporting preference.
 */
final class LocationReportingCallback implements MyLocationCallback {
  /** The listener for the click to update reporting. */
  private final LocationReportingClickListener listener;

  LocationReportingCallback(LocationReportingClickListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onUpdate(LocationMode mode) {
    // Relies on LocationMode declaration order. Ordinals 0, 2 and 3 do nothing, and any other
    // ordinal opens the reporting settings, so reordering the enum changes which modes do this.
    switch (mode.ordinal()) {
      case 0:
      case 2:
      case 3:
        break;
      default:
        listener.controller.settingsManager.openLocationReportingSettings();
        break;
    }
  }
}
