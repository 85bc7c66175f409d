/*
 * Adapts event bus delivery to incident reporting: each event this subscriber receives is read as
 * a NavigationStep, and its location, type, bearing and street name are passed to the
 * IncidentReporter held as the payload.
 */
package com.google.android.apps.gmm.navigation.service.telemetry;

import com.google.android.apps.gmm.navigation.service.model.NavigationStep;
import com.google.android.apps.gmm.shared.events.TypedEvent;

/**
 * Forwards {@link NavigationStep} events to an {@link IncidentReporter}.
 */
public final class IncidentEventSubscriber<T>
  extends TypedEvent<T> {

  private final int priority;

  IncidentEventSubscriber(Class<?> eventType, T payload) {
    super(eventType, payload);
    priority = 0;
  }

  @Override
  public void onEvent(Object o) {
    // The payload must be an IncidentReporter and each event a NavigationStep, or the casts throw
    // ClassCastException; a NaN bearing is passed on and dropped later by reportIncident.
    IncidentReporter eventHandler =
        (IncidentReporter) payload;
    eventHandler.reportIncident(
        ((NavigationStep) o).getLocation(),
        ((NavigationStep) o).getType(),
        Float.valueOf(((NavigationStep) o).getBearing()),
        ((NavigationStep) o).getStreetName());
  }

}
