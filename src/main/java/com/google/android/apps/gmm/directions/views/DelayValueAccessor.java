package com.google.android.apps.gmm.directions.views;

import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.ChartSeries;
import com.google.maps.transit.model.DelayStatus;
import com.google.maps.transit.model.TransitDetails;

/**
 * Extracts delay, switching between historic and realtime data depending on the trend bar display
 * mode.
 */
final class DelayValueAccessor implements Accessor {

  @Override
  public Double get(Object dataPoint, int ix, ChartSeries series) {
    TransitDetails details = ((TransitDataPoint) dataPoint).details;
    // The series must hold a TrendBarValueFormatter under its KEY attribute to supply the realtime
    // mode.
    RealtimeMode mode = ((TrendBarValueFormatter) series.attributes.values
        .get(TrendBarValueFormatter.KEY)).realtimeMode;
    int status = DelayStatus.forNumber(details.status);
    // An unrecognized status, where forNumber gives 0, is treated as the default status.
    if (status == 0) {
      status = DelayStatus.DEFAULT_VALUE;
    }
    // Status values start at one.
    switch (status - 1) {
      // Statuses 3 to 5 report their delay only in realtime mode and 0 otherwise. All other
      // statuses always report it.
      case 2:
      case 3:
      case 4:
        return mode.realtime ? (double) details.delay : 0;
      default:
        return (double) details.delay;
    }
  }
}
