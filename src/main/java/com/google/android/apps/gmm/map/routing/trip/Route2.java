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

  /** The same message as {@link #tripInfo}, under the name most readers use. */
  public final TripInfoProto info;

  /** The same message as {@link #tripInfo}, under the name display readers use. */
  public final TripInfoProto proto;

  /** The trip's legs, in the order of its message. */
  public final LegStep[] legs;

  /** The same legs as {@link #legs}, under the name step readers use. */
  public final LegStep[] steps;

  /** The same legs as {@link #legs}, under the name display readers use. */
  public final LegStep[] legSteps;

  public Route2(int index, TripInfoProto proto) {
    this.index = index;
    this.tripInfo = proto;
    this.info = proto;
    this.proto = proto;
    this.legs = new LegStep[proto.legs.size()];
    for (int i = 0; i < legs.length; i++) {
      legs[i] = new LegStep(proto.legs.get(i));
    }
    this.steps = legs;
    this.legSteps = legs;
  }
}
