/*
 * Carries a location fix and an isNew flag as a REPORT_INCIDENT event that is both interruptive
 * and deferrable. All other NavigationEvent behavior comes from BaseNavigationEvent.
 */
package com.google.android.apps.gmm.navigation.service.state;

import com.google.android.apps.gmm.map.location.probability.LocationFix;

/**
 * The state of a reported incident.
 */
public final class IncidentState extends BaseNavigationEvent {
  public final LocationFix incident;
  public final boolean isNew;

  public IncidentState(LocationFix incident, boolean isNew) {
    this.incident = incident;
    this.isNew = isNew;
  }

  @Override
  public final NavigationEventType getType() {
    return NavigationEventType.REPORT_INCIDENT;
  }

  @Override
  public final boolean isInterruptive() {
    return true;
  }

  @Override
  public final boolean isDeferrable() {
    return true;
  }
}
