package com.google.android.apps.gmm.parkinglocation.api;

import com.google.android.apps.gmm.parkinglocation.model.ParkingLocation;

/** Told on the UI thread whenever the saved parking location changes or is cleared. */
public interface ParkingLocationListener {
  /** The new parking location, or null when it was cleared. */
  void onLocationChanged(@f.a.a_2 ParkingLocation parkingLocation);
}
