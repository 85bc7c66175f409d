/*
 * Wraps an incident entity as a load error that is interruptive and deferrable. Severity is fixed
 * at construction from the entity's completeness, the event type depends on isModeratable, and
 * getErrorInfo reports the unable-to-load-data message. hasBeenShown starts false and is a mutable
 * flag for callers.
 */
package com.google.android.apps.gmm.navigation.service.state;

import com.google.android.apps.gmm.map.traffic.incident.EntityKey;
import com.google.android.apps.maps.R;

/**
 * The state of a traffic incident. The error is severe when the incident's data is incomplete.
 */
public final class TrafficIncidentState extends LoadErrorState {
  public final boolean isModeratable;
  public EntityKey incident;
  public boolean hasBeenShown;

  public TrafficIncidentState(EntityKey incident, boolean isModeratable) {
    // A missing position, title or description makes the error SEVERE; with all three present it
    // is MINOR. A null incident throws NullPointerException here.
    super(incident.getPosition() == null || incident.getTitle() == null
        || incident.getDescription() == null);
    this.incident = incident;
    this.isModeratable = isModeratable;
    this.hasBeenShown = false;
  }

  @Override
  public final NavigationEventType getType() {
    return isModeratable ? NavigationEventType.MODERATABLE_TRAFFIC_INCIDENT
        : NavigationEventType.TRAFFIC_INCIDENT;
  }

  @Override
  public final boolean isInterruptive() {
    return true;
  }

  @Override
  public final boolean isDeferrable() {
    return true;
  }

  @Override
  public final ErrorInfo getErrorInfo() {
    return new ErrorInfo(R.string.UNABLE_TO_LOAD_DATA, com.google.common.logging.aq.FR,
        com.google.common.logging.aq.FS);
  }
}
