/*
 * Declares the builder contract: accessors that return list builders to add into, and build, which
 * produces the metadata.
 */
package com.google.android.apps.gmm.directions.vehicle.model;

import com.google.common.c.eo;

/**
 * Builder for {@code UpdateMetadata}.
 */
public abstract class UpdateMetadataBuilderBase {
  public abstract eo<VehicleUpdate> vehicles();
  public abstract eo<String> removedVehicles();
  public abstract UpdateMetadata build();
}
