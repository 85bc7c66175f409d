/*
 * Companion of Waypoint2, seeded with Waypoint2.DEFAULT_INSTANCE through the base constructor.
 */
package com.google.maps.gmm.proto2;

public final class WaypointBuilder2 extends com.google.ag.bl<
    Waypoint2, WaypointBuilder2> implements com.google.ag.dh {
  
  WaypointBuilder2() {
    super(Waypoint2.DEFAULT_INSTANCE);
  }
  
}
