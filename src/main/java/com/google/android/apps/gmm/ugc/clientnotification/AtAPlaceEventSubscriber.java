/*
 * Event subscriber that, when its event is delivered, rechecks photo-taken eligibility for the
 * currently selected account through the controller carried in its payload.
 */
package com.google.android.apps.gmm.ugc.clientnotification;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class AtAPlaceEventSubscriber<T> extends TypedEvent<T> {

  private final int priority;

  AtAPlaceEventSubscriber(Class<?> eventType, T payload, ThreadType threadType) {
    super(eventType, payload, threadType);
    this.priority = 0;
  }

  @Override
  public final void handleEvent(Object event_) {
    // The payload must be a ControllerRef; any other type fails this cast.
    AtAPlaceNotificationController controller = ((ControllerRef) payload).controller;
    controller.photoTakenHandler.checkEligibility(
        controller.loginProvider.get().getSelectedAccount(), true);
  }
}
