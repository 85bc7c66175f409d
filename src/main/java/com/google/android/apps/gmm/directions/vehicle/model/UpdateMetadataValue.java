/*
 * Immutable pair of vehicle updates and removed vehicle ids, with value-based equality, hashing
 * and toString.
 */
package com.google.android.apps.gmm.directions.vehicle.model;

import com.google.common.c.en;

/**
 * The value type for {@code UpdateMetadata}.
 */
final class UpdateMetadataValue extends UpdateMetadata {
  private final en<VehicleUpdate> vehicles;
  private final en<String> removedVehicles;

  @Override
  public en<VehicleUpdate> vehicles() {
    return vehicles;
  }

  @Override
  public en<String> removedVehicles() {
    return removedVehicles;
  }

  @Override
  public String toString() {
    return "UpdateMetadata{"
        + "vehicles=" + vehicles + ", "
        + "removedVehicles=" + removedVehicles + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any UpdateMetadata through its accessors, so equality does not depend on
    // the concrete class.
    if (o instanceof UpdateMetadata) {
      UpdateMetadata that = (UpdateMetadata) o;
      return (this.vehicles.equals(that.vehicles()))
          && (this.removedVehicles.equals(that.removedVehicles()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in turn, so the order of the fields
    // affects the result.
    int h = 1;
    h *= 1000003;
    h ^= vehicles.hashCode();
    h *= 1000003;
    h ^= removedVehicles.hashCode();
    return h;
  }

  /**
   * The lists are stored without null checks, yet equals and hashCode dereference both.
   */
  UpdateMetadataValue(en<VehicleUpdate> vehicles, en<String> removedVehicles) {
    this.vehicles = vehicles;
    this.removedVehicles = removedVehicles;
  }
}
