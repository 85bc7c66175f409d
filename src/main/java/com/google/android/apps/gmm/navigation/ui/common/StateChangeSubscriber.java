/*
 * Reacts to ArrivalEvent for a NavigationPanelController reached through a StateEventHolder
 * payload. An active event attaches the controller's session-info and route-info handlers to the
 * bus; an inactive one detaches them and clears the panel's state. isRegistered keeps the two
 * paths from registering or unregistering twice.
 */
package com.google.android.apps.gmm.navigation.ui.common;

import com.google.android.apps.gmm.navigation.service.model.RouteInfoHolder;
import com.google.android.apps.gmm.navigation.service.model.SessionInfoHolder;
import com.google.android.apps.gmm.navigation.service.state.NavigationState;
import com.google.android.apps.gmm.navigation.ui.freenav2.ArrivalEvent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

public final class StateChangeSubscriber<T> extends TypedEvent<T> {
  private final int subscriberIndex = 0;
  StateChangeSubscriber(Class<?> eventType, T payload, ThreadType threadType) {
    super(eventType, payload, threadType);
  }
  @Override
  public final void handleEvent(Object payload) {
    StateEventHolder holder = (StateEventHolder) this.payload;
    ArrivalEvent event = (ArrivalEvent) payload;
    NavigationPanelController controller = holder.controller;
    if (event.active) {
      // Registers only once, and only between start() and stop(); repeated active events are
      // ignored.
      if (!controller.isRegistered && controller.isStarted) {
        controller.isRegistered = true;
        EventBus eventBus = controller.eventBus;
        ControllerHolder navigationSubscriber = controller.navigationSubscriber;
        fn subscribers = new gf<>();
        // Indexes 0 and 1 select EventSubscriber's branches: session info drives
        // onNavigationEvent, and route info redraws markers.
        subscribers.a(SessionInfoHolder.class,
            new EventSubscriber(0, SessionInfoHolder.class, navigationSubscriber, ThreadType.UI_THREAD));
        subscribers.a(RouteInfoHolder.class,
            new EventSubscriber(1, RouteInfoHolder.class, navigationSubscriber, ThreadType.UI_THREAD));
        eventBus.registerHandlers(navigationSubscriber, (ge) subscribers.a());
      }
    } else {
      if (controller.isRegistered) {
        controller.isRegistered = false;
        controller.eventBus.unregister(controller.navigationSubscriber);
      }
      // Runs even if nothing was registered, leaving the panel with no state and no parking label.
      controller.onNavigationEvent((NavigationState) null);
    }
  }
}
