/*
 * Collects vehicle updates and removed ids into list builders that are created on first access,
 * then freezes them into an UpdateMetadataValue.
 */
package com.google.android.apps.gmm.directions.vehicle.model;

import com.google.common.c.en;
import com.google.common.c.eo;

/**
 * Builder for {@code UpdateMetadata}.
 */
public final class UpdateMetadataBuilder extends UpdateMetadataBuilderBase {
  private en<VehicleUpdate> vehicles;
  private eo<VehicleUpdate> vehiclesBuilder;
  private en<String> removedVehicles;
  private eo<String> removedVehiclesBuilder;

  @Override
  public final eo<VehicleUpdate> vehicles() {
    if (vehiclesBuilder == null) {
      vehiclesBuilder = en.g();
    }
    return vehiclesBuilder;
  }

  @Override
  public final eo<String> removedVehicles() {
    if (removedVehiclesBuilder == null) {
      removedVehiclesBuilder = en.g();
    }
    return removedVehiclesBuilder;
  }

  @SuppressWarnings("unchecked")
  @Override
  public UpdateMetadata build() {
    // Calling build again reuses the same builders, so a later result also holds every item added
    // earlier. A list whose builder was never requested falls back to en.c().
    if (vehiclesBuilder != null) {
      vehicles = (en<VehicleUpdate>) vehiclesBuilder.a();
    } else if (vehicles == null) {
      vehicles = en.c();
    }
    if (removedVehiclesBuilder != null) {
      removedVehicles = (en<String>) removedVehiclesBuilder.a();
    } else if (removedVehicles == null) {
      removedVehicles = en.c();
    }
    return new UpdateMetadataValue(vehicles, removedVehicles);
  }
}
