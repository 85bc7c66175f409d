package com.google.android.apps.gmm.directions.vehicle.model;

import com.google.android.apps.gmm.directions.station.view.StationStatusInfo;

/**
 * Model for updating vehicle view model and associated metadata.
 */
public abstract class VehicleUpdate {
  /**
   * Never null in the value class, whose constructor rejects null.
   */
  public abstract StationStatusInfo viewModel();
  public abstract boolean isRendered();
  public abstract boolean isImpressed();
}
