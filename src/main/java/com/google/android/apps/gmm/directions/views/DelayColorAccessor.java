/*
 * Chooses the bar color for a transit data point from its delay status: three statuses map to the
 * heavy, medium and light delay traffic colors with reduced alpha, and every other status maps to
 * a solid grey resource. Colors are looked up through the stored context on every call.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.support.v4.graphics.ColorUtils;

import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.ChartSeries;
import com.google.maps.transit.model.DelayStatus;
import com.google.maps.routing2.Tags;

/**
 * Extracts color used for delay bar display.
 */
final class DelayColorAccessor implements Accessor {
  private final Context context;

  DelayColorAccessor(Context context) {
    this.context = context;
  }

  @Override
  public Integer get(Object dataPoint, int ix, ChartSeries series) {
    int status = DelayStatus.forNumber(((TransitDataPoint) dataPoint).details.status);
    // A zero status is replaced by the default status before the switch. Example: status 3 gives
    // case 2, which selects the heavy delay color.
    if (status == 0) {
      status = DelayStatus.DEFAULT_VALUE;
    }
    // Status values start at one.
    switch (status - 1) {
      case 2:
        // Use 60% alpha.
        return ColorUtils.setAlphaComponent(
            context.getResources().getColor(
                com.google.android.apps.gmm.directions.departure.TransitDisplays
                    .getTrafficColorRes(Tags.DELAY_HEAVY, 0, false)), 153);
      // Status 4 uses the medium delay color and status 5 the light one, with the same alpha as
      // heavy.
      case 3:
        return ColorUtils.setAlphaComponent(
            context.getResources().getColor(
                com.google.android.apps.gmm.directions.departure.TransitDisplays
                    .getTrafficColorRes(Tags.DELAY_MEDIUM, 0, false)), 153);
      case 4:
        return ColorUtils.setAlphaComponent(
            context.getResources().getColor(
                com.google.android.apps.gmm.directions.departure.TransitDisplays
                    .getTrafficColorRes(Tags.DELAY_LIGHT, 0, false)), 153);
      default:
        return context.getResources().getColor(
            com.google.android.apps.maps.R.color.quantum_grey300);
    }
  }
}
