/*
 * Carries a step detail and a time as a WAYPOINT_ALERT event that interrupts and cannot be
 * deferred. The step detail is required. timeMillis is stored for callers and is not used as the
 * expiry, which stays Long.MAX_VALUE from BaseNavigationEvent.
 */
package com.google.android.apps.gmm.navigation.service.state;

import com.google.maps.routing2.StepDetail;

/**
 * The state of a waypoint alert along a navigation route.
 */
public final class WaypointAlertState extends BaseNavigationEvent {
  public final StepDetail waypointAlert;
  public final long timeMillis;

  public WaypointAlertState(StepDetail waypointAlert, long timeMillis) {
    if (waypointAlert == null) {
      throw new NullPointerException();
    }
    this.waypointAlert = waypointAlert;
    this.timeMillis = timeMillis;    
  }

  @Override
  public final NavigationEventType getType() {
    return NavigationEventType.WAYPOINT_ALERT;
  }

  @Override
  public final boolean isInterruptive() {
    return true;
  }

  @Override
  public final boolean isDeferrable() {
    return false;
  }
}
