/*
 * Wraps one Trip as the selected route. The constructor stores it without any checks, and the
 * class is marked PerformanceMonitored.
 */
package com.google.android.apps.gmm.directions.fetch;

import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

@PerformanceMonitored
public class RouteSelection {

  public RouteSelection(@f.a.a_2 Trip marker) {
    this.marker = marker;
  }

  @f.a.a_2
  public final Trip marker;
}
