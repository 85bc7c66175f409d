package com.google.android.apps.gmm.map.routing.trip;

import com.google.maps.routing2.TripInfoProto;
import com.google.au.proto.TransitTextSpan;

/**
 * An immutable holder of a route and its info.
 */
public final class RouteDetails2 {
  public final TripInfoProto route;
  public final TransitTextSpan info;

  /**
   * Both arguments are stored as given, null included.
   */
  public RouteDetails2(TripInfoProto route, TransitTextSpan info) {
    this.route = route;
    this.info = info;
  }
}
