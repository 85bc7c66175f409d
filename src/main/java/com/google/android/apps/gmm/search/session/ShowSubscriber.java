package com.google.android.apps.gmm.search.session;

import com.google.android.apps.gmm.shared.events.TypedEvent;

/**
 * Subscriber that starts a delayed show sequence when it receives a location event.
 *
 * @param <T> Type to use internally.
 */
public final class ShowSubscriber<T> extends TypedEvent<T> {
  private final int kind;

  /**
   * Constructor.
   *
   * @param type class of event to subscribe to.
   * @param t instance of the specified class type
   */
  ShowSubscriber(Class<?> type, T t) {
    super(type, t);
    kind = 0;
  }

  @Override
  public final void handleEvent(Object target) {
    // The target must be a ControllerHolder, or a ClassCastException is thrown. Each delivered
    // event restarts the show delay.
    ControllerHolder holder = (ControllerHolder) this.target;
    holder.controller.scheduleShow();
  }
}
