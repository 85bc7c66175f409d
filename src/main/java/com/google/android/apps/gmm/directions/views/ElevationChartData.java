package com.google.android.apps.gmm.directions.views;

import com.google.maps.routing.elevation.ElevationProfile;

/** Data shown by an elevation chart: the elevation profile and its two labels. */
final class ElevationChartData {
  public final ElevationProfile profile;
  public final CharSequence endLabel;
  public final CharSequence startLabel;

  /**
   * The constructor takes endLabel before startLabel, so argument order matters at call sites.
   */
  ElevationChartData(
      ElevationProfile profile, CharSequence endLabel, CharSequence startLabel) {
    this.profile = profile;
    this.endLabel = endLabel;
    this.startLabel = startLabel;
  }
}
