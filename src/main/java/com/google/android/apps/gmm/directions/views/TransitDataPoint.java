package com.google.android.apps.gmm.directions.views;

import com.google.android.libraries.aplos.data.model.BaseDatum;
import com.google.maps.transit.model.TransitDetails;

import javax.annotation.Nullable;

/**
 * Data for an item in transit: its key along with details about it.
 */
public final class TransitDataPoint extends BaseDatum<TransitDataPoint> {
  public final TransitItemKey vehicle;

  /**
   * Details about the vehicle. Never null; the default instance is used when none is given.
   */
  public final TransitDetails details;

  public TransitDataPoint(TransitItemKey vehicle, @Nullable TransitDetails details) {
    this.vehicle = vehicle;
    // Null becomes the default instance, so readers can use details fields without a null check.
    this.details = details == null ? TransitDetails.DEFAULT_INSTANCE : details;
  }
}
