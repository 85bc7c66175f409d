package com.google.android.apps.gmm.car.placedetails.state;

import com.google.maps.routing2.DistanceUnit;

/** Formats the route summary text shown in the details scene. */
public interface RouteTextFormatter {

  /**
   * RouteSummaryState passes the selected route's traffic level and distance unit for the
   * subtitle.
   */
  String getFormattedString(int trafficLevel, DistanceUnit distanceUnit);

  /**
   * Builds the title from the selected route's delay in seconds.
   */
  String getString(int delaySeconds);
}
