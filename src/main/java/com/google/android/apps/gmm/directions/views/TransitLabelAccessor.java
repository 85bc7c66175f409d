/*
 * Chart accessor that returns the vehicle type name of a transit data point.
 */
package com.google.android.apps.gmm.directions.views;

import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.ChartSeries;
import com.google.maps.transit.model.VehicleType;

/**
 * Extracts a label describing the type of the vehicle.
 */
final class TransitLabelAccessor implements Accessor {

  @Override
  public String get(Object dataPoint, int ix, ChartSeries series) {
    int type = VehicleType.forNumber(((TransitDataPoint) dataPoint).details.vehicleType);
    // A zero type is replaced by the default type, so a name is still returned.
    if (type == 0) {
      type = VehicleType.DEFAULT_VALUE;
    }
    return VehicleType.getName(type);
  }
}
