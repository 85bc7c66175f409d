/*
 * Updates a NavigationState payload from one of three event types chosen by the mode: reroutes
 * replace the route and travel mode, an empty navigation target clears the route, and a callout
 * event sets the travel mode.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.navigation.service.base.ui.CalloutUiHolder;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.service.routing.events.RerouteEvent;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Generic event subscriber.
 * @param <T> the type of object on which to invoke the handler
 */
public final class NavigationSubscriber<T> extends TypedEvent<T> {
  private final int mode;
  
  NavigationSubscriber(int mode, Class<?> type, T object, ThreadType thread) {
    super(type, object, thread);
    this.mode = mode;
  }
  
  /**
   * Updates the navigation state from the event.
   * @param event the event to process
   */
  @Override
  public final void onEvent(Object event) {
    switch (this.mode) {
    case 0:
      NavigationState navState = (NavigationState) this.payload;
      NavigationProgress progress = ((RerouteEvent) event).progress;
      // The route comes from the step at the selected index, and the travel mode is then taken
      // from that route, so the two stay consistent.
      navState.route = progress.steps[progress.routeDetails.getSelectedIndex()].route;
      navState.travelMode = navState.route.travelMode;
      break;
    case 1:
      NavigationState navState2 = (NavigationState) this.payload;
      NavigationTarget target = (NavigationTarget) event;
      // Only a target with neither primary nor secondary clears the route; the travel mode is left
      // as it was.
      if (target.primary == null && target.secondary == null) {
        navState2.route = null;
      }
      break;
    case 2:
      NavigationState navState3 = (NavigationState) this.payload;
      CalloutUiHolder calloutEvent = (CalloutUiHolder) event;
      navState3.travelMode = calloutEvent.calloutUi.get();
      break;
    default:
      // Modes outside 0 to 2 throw when an event arrives.
      throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
  
}
