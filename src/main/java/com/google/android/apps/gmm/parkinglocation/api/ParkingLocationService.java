package com.google.android.apps.gmm.parkinglocation.api;

import com.google.android.apps.gmm.parkinglocation.model.ParkingLocation;
import com.google.common.util.a.cc;

/** Keeps the user's saved parking location, on the device and in synced personal places. */
public interface ParkingLocationService {
  void addListener(ParkingLocationListener listener);

  void removeListener(ParkingLocationListener listener);

  /** Starts loading the stored location once; the future completes when it is loaded. */
  cc<Void> requestPosition();

  /** Whether the stored location was loaded or a location was set. */
  boolean isInitialized();

  /** The saved location, or null for none. Only after {@link #isInitialized()}. */
  @f.a.a_2
  ParkingLocation getPosition();

  /** Saves a new location, or clears it with null. */
  void setPosition(@f.a.a_2 ParkingLocation position);
}
