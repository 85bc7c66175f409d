package com.google.android.apps.gmm.car.navigation.guidance;

/**
 * Private timeout runnable class that can be removed from the handler.
 */
final class TimeoutRunnable2 implements Runnable {
  private final CarNavigationSession owner;

  TimeoutRunnable2(CarNavigationSession owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    CarNavigationSession session = owner;
    SessionListener listener = session.listener;
    // Fires only while a listener is set.
    if (listener == null) {
      throw new NullPointerException();
    }
    // The session is cleared before the listener is notified, so onTimeout sees a detached session
    // and may call setListener again.
    session.clearListener();
    listener.onTimeout();
  }
}
