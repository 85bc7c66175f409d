package com.google.android.apps.gmm.map.routing.trip;

import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.routing.model.DetailLevel;
import com.google.maps.routing2.Origin;
import com.google.maps.routing2.RouteDetails;

/**
 * LegUtils provides utility methods for legs.
 */
public final class LegUtils {

  /**
   * Returns true if all four presence bits of the {@link DetailLevel} are set and both of its
   * lists are non-empty.
   */
  public static boolean isComplete(final DetailLevel detailLevel) {
    int bits = detailLevel.presentFields;
    // Each mask tests a single bit, so all four bits 1, 2, 4 and 8 must be set.
    return (bits & 8) == 8
        && (bits & 4) == 4
        && (bits & 1) != 0
        && (bits & 2) == 2
        && detailLevel.parts.size() > 0
        && detailLevel.extras.size() > 0;
  }

  /**
   * Returns the running totals of the step durations of a leg, starting with 0 and followed by
   * one entry per step.
   */
  public static en<Integer> cumulativeEtas(final Route2 routeLeg) {
    // Step times of 30 and 45 seconds give 0, 30, 75, so there is one more entry than there are
    // steps. Missing details or origin fall back to default instances.
    com.google.common.c.eo<Integer> builder = en.g();
    int time = 0;
    builder.b(time);
    for (LegStep step : routeLeg.legs) {
      Origin o = (step.leg.details != null
          ? step.leg.details
              : RouteDetails.defaultInstance).origin;
      time += (o != null
          ? o
              : Origin.defaultInstance).seconds;
      builder.b(time);
    }
    return builder.a();
  }
}
