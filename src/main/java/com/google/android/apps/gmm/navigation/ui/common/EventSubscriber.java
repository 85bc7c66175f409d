/*
 * Handles the two navigation event types that StateChangeSubscriber registers for a panel
 * controller; subscriberIndex chooses the action and the ControllerHolder payload supplies the
 * controller.
 */
package com.google.android.apps.gmm.navigation.ui.common;

import com.google.android.apps.gmm.navigation.service.model.SessionInfoHolder;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class EventSubscriber<T> extends TypedEvent<T> {
  private final int subscriberIndex;
  public EventSubscriber(int subscriberIndex, Class<?> eventType, T payload, ThreadType threadType) {
    super(eventType, payload, threadType);
    this.subscriberIndex = subscriberIndex;
  }
  @Override
  public final void handleEvent(Object payload) {
    switch (subscriberIndex) {
      // Index 0, session info: its routeStatus becomes the controller's new state.
      case 0:
        ((ControllerHolder) this.payload).controller.onNavigationEvent(((SessionInfoHolder) payload).routeStatus);
        break;
      // Index 1, route info: the event is not read, and markers are redrawn for the stored
      // currentEvent.
      case 1:
        NavigationPanelController controller = ((ControllerHolder) this.payload).controller;
        controller.showEventMarkers(controller.currentEvent);
        break;
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
