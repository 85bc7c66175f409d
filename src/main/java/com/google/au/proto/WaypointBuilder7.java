/*
 * Created by Waypoint7.a at ordinal 4; passes Waypoint7.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto;

public final class WaypointBuilder7 extends com.google.ag.bl<Waypoint7, WaypointBuilder7>
    implements com.google.ag.dh {

  WaypointBuilder7() {
    super(Waypoint7.DEFAULT_INSTANCE);
  }
}
