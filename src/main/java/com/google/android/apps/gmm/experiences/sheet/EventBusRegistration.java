/*
 * Holds an ExperienceMapController's event bus and a registered flag, which start and stop check
 * so the handler is added and removed only once.
 */
package com.google.android.apps.gmm.experiences.sheet;

import com.google.android.apps.gmm.shared.events.EventBus;

/** Represents the state of an ExperienceMapController's EventBus registration. */
final class EventBusRegistration {
  public final EventBus eventBus;
  public final ExperienceMapController controller;
  public boolean registered;

  EventBusRegistration(ExperienceMapController controller, EventBus bus) {
    this.controller = controller;
    this.registered = false;
    this.eventBus = bus;
  }
}
