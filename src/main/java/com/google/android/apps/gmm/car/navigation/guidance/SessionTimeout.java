/*
 * Defers a session start until the car is ready. If a CarLifecycleListener reports not ready,
 * startTracking stores the callbacks, listens for CarFlag events and schedules TimeoutRunnable
 * after the delay. If the car is ready or no listener is set, onStart runs at once. stopTracking
 * cancels a wait without calling the callbacks. The timeout path clears them, ends tracking and
 * calls onStop. Tracking also keeps this object in the shared ObserverRegistry.
 */
package com.google.android.apps.gmm.car.navigation.guidance;

import android.os.Handler;

import com.google.android.apps.gmm.car.api.CarFlag;
import com.google.android.apps.gmm.car.connection.CarLifecycleListener;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.ge;
import com.google.common.c.gf;

/**
 * Waits a fixed time for the car to become ready before running the session callbacks, and stops
 * them if it does not.
 */
public class SessionTimeout {
  public final Handler handler = new Handler();
  private final EventBus eventBus;
  private final long timeoutMillis;
  public final Runnable timeoutRunnable = new TimeoutRunnable(this);
  public final ObserverRegistry observers;

  @f.a.a_2
  public CarLifecycleListener navigationController;
  @f.a.a_2
  public SessionCallbacks callbacks;

  /**
   * True from the first startTracking until stopTracking or the timeout. It keeps this object from
   * being added to observers twice, which would throw.
   */
  public boolean started;

  public SessionTimeout(EventBus eventBus, ObserverRegistry sessionRegistry) {
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    // 15000 ms, that is a 15-second wait.
    this.timeoutMillis = 15000;
    if (sessionRegistry == null) {
      throw new NullPointerException();
    }
    this.observers = sessionRegistry;
  }

  public final void startTracking(SessionCallbacks callbacks) {
    if (callbacks == null) {
      throw new NullPointerException();
    }
    // Any earlier timeout is cancelled first, so a repeated call restarts the wait rather than
    // adding a second timer.
    handler.removeCallbacks(timeoutRunnable);
    if (!started) {
      started = true;
      observers.addObserver(this);
    }
    if ((navigationController != null) && !navigationController.isReady()) {
      // The CarFlag handler is registered once per wait. A second startTracking during a wait only
      // replaces the callbacks and reposts the timer.
      if (this.callbacks == null) {
        // Listen for CarFlag events while waiting.
        EventBus eventBus = this.eventBus;
        gf handlers = new gf();
        handlers.a(CarFlag.class, new SessionDisconnectHandler(CarFlag.class, this, ThreadType.UI_THREAD));
        eventBus.registerHandlers(this, (ge) handlers.a());
      }
      this.callbacks = callbacks;

      // Give up if the car is not ready in time.
      handler.postDelayed(timeoutRunnable, timeoutMillis);

      CarLifecycleListener controller = navigationController;
      if (controller == null) {
        throw new NullPointerException();
      }
      // Called on every waiting startTracking, including repeats during the same wait.
      controller.onStarted();
    } else {
      SessionCallbacks callbacks2 = this.callbacks;
      if (callbacks2 != null) {
        if (callbacks2 == null) {
          throw new NullPointerException();
        }
        // A ready car ends an earlier wait. The old callbacks are dropped without onStart or
        // onStop, and the new ones run immediately.
        this.callbacks = null;
        eventBus.postQuietly(this);
      }
      callbacks.onStart();
    }
  }

  public final void stopTracking() {
    if (started) {
      if (callbacks != null) {
        // onStop is never called on this path, so a waiting session is neither started nor
        // dismissed.
        handler.removeCallbacks(timeoutRunnable);
        if (callbacks == null) {
          throw new NullPointerException();
        }
        callbacks = null;
        eventBus.postQuietly(this);
      }

      if (!started) {
        throw new IllegalStateException();
      }
      started = false;
      observers.removeObserver(this);
    }
  }

  /**
   * Clears the pending callbacks when the wait times out.
   */
  final void onTimeout() {
    if (callbacks == null) {
      throw new NullPointerException();
    }
    callbacks = null;
    eventBus.postQuietly(this);
  }
}
