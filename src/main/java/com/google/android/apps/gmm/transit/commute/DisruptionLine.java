package com.google.android.apps.gmm.transit.commute;

import com.google.maps.gmm.proto2.VehicleType;

/**
 * A transit line affected by a disruption, with its name and vehicle type.
 */
abstract class DisruptionLine {
  abstract VehicleType getVehicleType();
  /**
   * The name is what the helper joins into alert text; the vehicle type is not used there.
   */
  abstract String getName();

  DisruptionLine() {}
}
