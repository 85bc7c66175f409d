/*
 * Event handler that, on each event, runs the presenter of the controller held by its
 * EventBusRegistration payload.
 */
package com.google.android.apps.gmm.experiences.sheet;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class SheetUpdateListener<T> extends TypedEvent<T> {
  private final int priority;

  SheetUpdateListener(Class<?> type, T callback, ThreadType thread) {
    super(type, callback, thread);
    this.priority = 0;
  }

  @Override
  public final void onEvent(Object event) {
    // The payload must be an EventBusRegistration, or the cast throws.
    EventBusRegistration registration = (EventBusRegistration) payload;
    registration.controller.presenter.run();
  }
}
