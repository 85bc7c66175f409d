/*
 * Event handler registered by NavFragmentController that, on each NavigationTarget, unregisters
 * the controller carried as payload when the target has neither reroute info nor a reroute plan.
 */
package com.google.android.apps.gmm.navigation.ui.common;

import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class NavStateSubscriber<T> extends TypedEvent<T> {
  private final int variant;

  NavStateSubscriber(Class<?> eventType, T payload, ThreadType targetThread) {
    super(eventType, payload, targetThread);
    variant = 0;
  }

  @Override
  public final void onEvent(Object event) {
    // These casts throw ClassCastException unless the payload is a controller and the event is a
    // NavigationTarget.
    NavFragmentController controller = (NavFragmentController) payload;
    NavigationTarget target = (NavigationTarget) event;
    // Unregister once no navigation state is left.
    if (target.rerouteInfo == null && target.reroutePlan == null) {
      controller.unregister();
    }
  }
}
