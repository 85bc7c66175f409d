package com.google.android.apps.gmm.map.routing.trip;

import com.google.maps.routing2.TripInfoProto;

/**
 * One trip of a {@link RouteData}: its index there and its message.
 */
public final class Route2 {
  /** The trip's index in its route data. */
  public final int index;

  /** The trip's message, as the route segment holds it. */
  public final TripInfoProto tripInfo;

  public Route2(int index, TripInfoProto proto) {
    this.index = index;
    this.tripInfo = proto;
  }
}
