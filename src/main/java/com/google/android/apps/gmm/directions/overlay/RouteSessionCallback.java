/*
 * Handles an event by casting its payload to RouteSessionRef and clearing that session's
 * walking-from-here flag, so the payload must be a RouteSessionRef.
 */
package com.google.android.apps.gmm.directions.overlay;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class RouteSessionCallback<T> extends TypedEvent<T> {
  RouteSessionCallback(Class<?> eventClass, T owner,
                                        ThreadType threadType) {
    super(eventClass, owner, threadType);
    // priority is set to 0 here and never changed.
    priority = 0;
  }

  /**
   * Clears the walking-from-here flag of the session.
   */
  @Override
  public void handleEvent(Object event) {
    ((RouteSessionRef) this.payload)
        .session.isWalkingFromHere =
        false;
  }

  private final int priority;
}
