/*
 * Injects a JourneysFragment. Its event bus comes from the parent component and is null-checked
 * before assignment, and its controller is a new JourneysController on every call.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.controller.JourneysController;
import com.google.android.apps.gmm.locationsharing.ui.journeys.JourneysFragment;
import com.google.android.apps.gmm.shared.events.EventBus;
import dagger.a.b_2;

final class JourneysMembersInjector2 implements b_2 {

  private final ActivityComponentImpl component;

  JourneysMembersInjector2(
      ActivityComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void a(Object journeysTarget) {
	  JourneysFragment fragment = (JourneysFragment) journeysTarget;
    EventBus eventBus = 
        this.component
            .appComponent
            .parentComponent
            .eventBus();
    if (eventBus == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    fragment.eventBus = eventBus;
    // Constructed directly rather than taken from the component, so each injection gives the
    // fragment its own controller and replaces any earlier one.
    fragment.controller = new JourneysController();

  }
}
