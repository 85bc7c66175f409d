/*
 * Builder for Waypoint, seeded with Waypoint.DEFAULT_INSTANCE through bl.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class WaypointBuilder extends bl<Waypoint, WaypointBuilder> implements dh {
  WaypointBuilder() {
    super(Waypoint.DEFAULT_INSTANCE);
  }
}
