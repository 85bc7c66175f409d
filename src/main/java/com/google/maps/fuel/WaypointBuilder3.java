/*
 * Builder for Waypoint3, seeded with Waypoint3.DEFAULT_INSTANCE through its superclass.
 */
package com.google.maps.fuel;

public final class WaypointBuilder3 extends com.google.ag.bl<Waypoint3, WaypointBuilder3>
  implements com.google.ag.dh
{
  WaypointBuilder3()
  {
    super(Waypoint3.DEFAULT_INSTANCE);
  }
}
