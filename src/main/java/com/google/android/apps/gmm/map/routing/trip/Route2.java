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

  /** The trip's legs, in the order of its message. */
  public final LegStep[] legs;

  public Route2(int index, TripInfoProto proto) {
    this.index = index;
    this.tripInfo = proto;
    this.legs = new LegStep[proto.legs.size()];
    for (int i = 0; i < legs.length; i++) {
      legs[i] = new LegStep(proto.legs.get(i));
    }
  }
}
