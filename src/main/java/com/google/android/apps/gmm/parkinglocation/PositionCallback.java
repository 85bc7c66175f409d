package com.google.android.apps.gmm.parkinglocation;

import com.google.android.apps.gmm.parkinglocation.model.ParkingLocation;
import com.google.common.a.ca;

/** Hands the parking location loaded from the file cache to the manager; null when none is stored. */
final class PositionCallback
    implements ca<com.google.android.apps.gmm.parkinglocation.proto.ParkingLocation> {
  private final ParkingLocationManager manager;

  PositionCallback(ParkingLocationManager manager) {
    this.manager = manager;
  }

  @Override
  public final void a(
      @f.a.a_2 com.google.android.apps.gmm.parkinglocation.proto.ParkingLocation stored) {
    manager.onPositionLoaded(stored == null ? null : ParkingLocation.fromProto(stored));
  }
}
