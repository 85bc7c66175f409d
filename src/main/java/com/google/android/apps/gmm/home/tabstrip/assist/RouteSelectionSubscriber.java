/*
 * Fetches the saved route again whenever a subscribed event is handled.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import com.google.android.apps.gmm.shared.events.TypedEvent;

public final class RouteSelectionSubscriber<T> extends TypedEvent<T> {

  private final int priority = 0;

  RouteSelectionSubscriber(Class<?> eventClass, T t) {
    super(eventClass, t);
  }

  /**
   * Ignores the event itself; the payload must be a SavedRoutesSubscriber, whose module fetches
   * the saved route again.
   */
  @Override
  public final void handleEvent(Object event) {
    ((SavedRoutesSubscriber) payload).module
        .registerRouteListener();
  }
}
