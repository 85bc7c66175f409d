/*
 * Immutable value holding a vehicle's view model with its rendered and impressed flags, with
 * value-based equals, hashCode and toString.
 */
package com.google.android.apps.gmm.directions.vehicle.model;

import com.google.android.apps.gmm.directions.station.view.StationStatusInfo;

/**
 * The value type for {@code VehicleUpdate}.
 */
public final class VehicleUpdateValue extends VehicleUpdate {
  private final StationStatusInfo viewModel;
  private final boolean isRendered;
  private final boolean isImpressed;

  @Override
  public StationStatusInfo viewModel() {
    return viewModel;
  }

  @Override
  public boolean isRendered() {
    return isRendered;
  }

  @Override
  public boolean isImpressed() {
    return isImpressed;
  }

  @Override
  public String toString() {
    return "VehicleUpdate{"
        + "viewModel=" + viewModel + ", "
        + "isRendered=" + isRendered + ", "
        + "isImpressed=" + isImpressed + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any VehicleUpdate compares equal when its accessors return an equal view model and the same
    // two flags.
    if (o instanceof VehicleUpdate) {
      VehicleUpdate that = (VehicleUpdate) o;
      return (this.viewModel.equals(that.viewModel()))
          && (this.isRendered == that.isRendered())
          && (this.isImpressed == that.isImpressed());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003 and XOR pattern as UpdateMetadataValue, folding in the
    // fields in declaration order.
    int h = 1;
    h *= 1000003;
    h ^= viewModel.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h ^= isRendered ? 1231 : 1237;
    h *= 1000003;
    h ^= isImpressed ? 1231 : 1237;
    return h;
  }

  public VehicleUpdateValue(
      StationStatusInfo viewModel,
      boolean isRendered,
      boolean isImpressed) {
    // Rejecting a null view model here lets equals, hashCode and toString use it without checks.
    if (viewModel == null) {
      throw new NullPointerException("Null viewModel");
    }
    this.viewModel = viewModel;
    this.isRendered = isRendered;
    this.isImpressed = isImpressed;
  }
}
