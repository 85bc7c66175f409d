/*
 * Builder for Waypoint6, seeded with Waypoint6.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class WaypointBuilder6 extends bl<Waypoint6, WaypointBuilder6> implements com.google.ag.dh {
  WaypointBuilder6() {
    super(Waypoint6.DEFAULT_INSTANCE);
  }
}
