package com.google.android.apps.gmm.directions.vehicle.model;

import com.google.common.c.en;

/**
 * Metadata of a vehicle update: the updated vehicles and the ids of removed vehicles.
 */
public abstract class UpdateMetadata {
  /**
   * Vehicles with new data, kept apart from the ids of vehicles to remove.
   */
  public abstract en<VehicleUpdate> vehicles();
  public abstract en<String> removedVehicles();
}
