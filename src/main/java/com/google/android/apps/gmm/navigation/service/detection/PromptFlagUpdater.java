/*
 * Event handler that sets the bound DetectionSession's prompted flag on each NavigationTarget:
 * true when the target has a reroute plan or reroute info, false otherwise.
 */
package com.google.android.apps.gmm.navigation.service.detection;

import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.shared.events.TypedEvent;

public final class PromptFlagUpdater<T> extends TypedEvent<T> {

  private final int priority = 0;

  PromptFlagUpdater(Class<?> eventType, T payload){
    super(eventType, payload);
  }

  @Override
  public final void handleEvent(Object rawEvent) {
    // The payload must be a DetectionSession and the event a NavigationTarget; any other type
    // fails with ClassCastException.
    DetectionSession self = (DetectionSession) payload;
    NavigationTarget target = (NavigationTarget) rawEvent;
    self.prompted = target.reroutePlan != null || target.rerouteInfo != null;
  }

}
