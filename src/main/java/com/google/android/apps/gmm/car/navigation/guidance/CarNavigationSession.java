package com.google.android.apps.gmm.car.navigation.guidance;

import android.os.Handler;

import com.google.android.apps.gmm.car.api.CarFlag;
import com.google.android.apps.gmm.car.connection.CarLifecycleListener;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

/**
 * Represents a top-level car navigation session.
 */
public class CarNavigationSession {
  /**
   * The number of milliseconds to wait for the car to be ready before triggering the car
   * navigation session timeout callback.
   */
  private final long timeoutMillis;

  /**
   * An event bus.
   */
  public final EventBus eventBus;

  /**
   * The top-level observer registry.
   */
  public final ObserverRegistry sessionRegistry;

  /**
   * The handler associated with this session.
   */
  public final Handler handler = new Handler();

  /**
   * The {@link SessionListener} for this given car navigation session.
   */
  @f.a.a_2
  public SessionListener listener;

  /**
   * The {@link CarLifecycleListener} for this given connection attempt.
   */
  @f.a.a_2
  public CarLifecycleListener connection;

  /**
   * A single instance is kept so removeCallbacks can find and cancel the exact task posted in
   * setListener. A fresh instance per post could not be removed.
   */
  public final Runnable timeoutTask = new TimeoutRunnable2(this);

  /**
   * @param eventBus The event bus for this car session.
   * @param sessionRegistry The top-level observer registry for this car session.
   */
  public CarNavigationSession(EventBus eventBus, ObserverRegistry sessionRegistry) {
    // Null arguments fail fast. eventBus is checked and stored before sessionRegistry is checked.
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    // Fixed wait of 15000 ms, that is 15 seconds, for the car connection to become ready.
    this.timeoutMillis = 15000L;
    if (sessionRegistry == null) {
      throw new NullPointerException();
    }
    this.sessionRegistry = sessionRegistry;
  }

  /**
   * A package-protected unregister method. This should be called when the car is disconnected
   * or when we time out while trying to establish a connection back to the car.
   */
  final void clearListener() {
    // Requires a current listener. A second call in a row throws here, before anything is
    // unregistered.
    if (listener == null) {
      throw new NullPointerException();
    }
    listener = null;
       // After this, no further CarFlag events are delivered to this session until setListener
       // registers again.
       eventBus.unregister(this);
    sessionRegistry.removeObserver(this);
  }

  /**
   * Sets the listener for this session. On the first call, registers for car connection events;
   * if the car connection isn't ready yet, starts the timeout.
   */
  public final void setListener(SessionListener list) {
    if (list == null) {
      throw new NullPointerException();
    }
    
    Handler sessionHandler = handler;
    Runnable runnable = timeoutTask;
    // Cancels any earlier pending timeout, so a repeated call restarts the 15 s wait instead of
    // queueing two timeouts.
    sessionHandler.removeCallbacks(runnable);
    // Registers only when no listener is set, that is on the first call or after clearListener.
    // Replacing a listener keeps the existing registration and avoids duplicate deliveries.
    if (listener == null) {
      sessionRegistry.addObserver(this);
      // Maps CarFlag events to a SessionConnectHandler that runs on the UI thread, with this
      // session as payload.
      fn handlers = new gf<>();
      handlers.a(CarFlag.class,
          new SessionConnectHandler(CarFlag.class, this,
              ThreadType.UI_THREAD));
      eventBus.register(this, (ge) handlers.a());
    }
    listener = list;
    CarLifecycleListener carLifecycleListener = connection;
    // The timeout is posted only when a connection exists and is not ready yet. With no
    // connection, or a ready one, nothing is posted.
    if (carLifecycleListener != null && !carLifecycleListener.isReady()) {
      this.handler.postDelayed(this.timeoutTask, this.timeoutMillis);
      CarLifecycleListener listener2 = connection;
      if (listener2 != null) {
        listener2.onStarted();
      } else {
        throw new NullPointerException();
      }
    }
  }
}
