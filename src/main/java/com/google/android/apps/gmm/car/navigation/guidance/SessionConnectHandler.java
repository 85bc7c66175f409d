/*
 * Reacts to CarFlag events for the CarNavigationSession that setListener registers it with. An
 * enabled flag only cancels the session's pending timeout task; a disabled flag cancels it too,
 * clears the session's listener and registrations, then reports the disconnect to the listener
 * read before clearing.
 */
package com.google.android.apps.gmm.car.navigation.guidance;

import android.os.Handler;

import com.google.android.apps.gmm.car.api.CarFlag;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Handles car connection events.
 */
public final class SessionConnectHandler<T> extends TypedEvent<T> {
  private final int eventIndex;

  SessionConnectHandler(Class<?> eventType, T payload,
                        ThreadType executionThread) {
    super(eventType, payload,
        executionThread);
    eventIndex = 0;
  }

  @Override
  public final void onEvent(Object event) {
    // The payload is the session given at registration; any other payload type fails this cast.
    CarNavigationSession carNavigationSession = (CarNavigationSession) payload;
    if (((CarFlag) event).enabled) {
      // Connected to the car, so cancel the timeout runnable.
      Handler handler = carNavigationSession.handler;
      Runnable runnable = carNavigationSession.timeoutTask;
      handler.removeCallbacks(runnable);
    } else {
      // Disconnected from the car, so clean up any callbacks.
      SessionListener sessionListener = carNavigationSession.listener;
      // The listener is captured before clearListener nulls it; a session without a listener
      // throws here and is not cleared.
      if (sessionListener == null) {
        throw new NullPointerException();
      }

      Handler handler = carNavigationSession.handler;
      Runnable runnable = carNavigationSession.timeoutTask;
      handler.removeCallbacks(runnable);
      // Clearing runs before onDisconnected, so the listener is already detached when it is
      // notified.
      carNavigationSession.clearListener();
      sessionListener.onDisconnected();
    }
  }
}
