package com.google.android.apps.gmm.directions.vehicle;

import com.google.common.a.bi;

/** Accepts vehicle updates that are newer than a given time. */
final class MinTimeFilter implements bi {
  private final long minTime;

  @Override
  public final boolean a(Object input) {
    VehicleMarkerParams update = (VehicleMarkerParams) input;
    // The comparison is strictly newer, so an update stamped exactly minTime is rejected.
    return update.getEndTimeMs() > this.minTime;
  }

  MinTimeFilter(long minTime) {
    this.minTime = minTime;
  }
}
