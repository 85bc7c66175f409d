/*
 * Builder seeded with Waypoint.DEFAULT_INSTANCE and created through request 5 of Waypoint.a.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bl;
import com.google.ag.dh;

public final class WaypointBuilder extends bl<Waypoint, WaypointBuilder>
  implements dh {
  WaypointBuilder() {
    super(Waypoint.DEFAULT_INSTANCE);
  }
}
