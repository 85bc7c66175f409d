/*
 * Groups an optional travel mode with optional route mode counts. The constructor stores both
 * values as given, without any checks.
 */
package com.google.android.apps.gmm.directions.fetch;

import com.google.maps.proto.directions.routing.TravelMode;

public class RouteRequestParams {

  @f.a.a_2
  public final TravelMode state;
  @f.a.a_2
  public final RouteModeCounts options;

  public RouteRequestParams(@f.a.a_2 TravelMode state,
       @f.a.a_2 RouteModeCounts options) {
    this.state = state;
    this.options = options;
  }
}
