/*
 * Reacts to CarFlag events for a SessionTimeout payload and acts only when the flag is enabled;
 * disabled flags are ignored. On connection it cancels the payload's timeoutRunnable, calls its
 * onTimeout, then calls onStart on the callbacks read beforehand.
 */
package com.google.android.apps.gmm.car.navigation.guidance;

import android.os.Handler;

import com.google.android.apps.gmm.car.api.CarFlag;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Handles car connection events.
 */
public final class SessionDisconnectHandler<T> extends TypedEvent<T> {
  private final int eventIndex;

  SessionDisconnectHandler(Class<?> eventType, T payload,
      ThreadType executionThread) {
    super(eventType, payload,
        executionThread);
    eventIndex = 0;
  }

  @Override
  public final void onEvent(Object event) {
    SessionTimeout carNavigationSession = (SessionTimeout) payload;
    if (((CarFlag) event).enabled) {
      SessionCallbacks sessionCallbacks = carNavigationSession.callbacks;
      // Callbacks must be set before a connection event; a null value throws before anything is
      // cancelled.
      if (sessionCallbacks == null) {
        throw new NullPointerException();
      }

      // Connected to the car, so cancel the timeout runnable and call
      // {@code onStart()} on the callbacks.
      Handler handler = carNavigationSession.handler;
      Runnable runnable = carNavigationSession.timeoutRunnable;
      handler.removeCallbacks(runnable);
      // Called directly, after the runnable was removed from the handler.
      carNavigationSession.onTimeout();
      sessionCallbacks.onStart();
    }
  }
}
