package com.google.android.apps.gmm.car.connection;

import com.google.android.apps.gmm.car.api.CarFlag;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.gms.car.ae;
import com.google.android.gms.car.af;
import com.google.android.gms.car.ah;

import javax.annotation.Nullable;

/**
 * Car connection controller implementation.
 */

public class CarConnectionController2 implements CarLifecycleListener {


  private final EventBus eventBus;
  @Nullable
  public ae carClient;
  public int state = CarConnectionState2.STATE_IDLE;
  public boolean projectionStarted;
  public boolean pendingStop;

  public final af carListener = new CarConnectionListener(this);

  public CarConnectionController2(EventBus eventBus) {
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
  }

  @Override
  public boolean isReady() {
    // Only STATE_CONNECTED counts as ready; IDLE, which tryConnect sets before sending a command,
    // does not.
    return state == CarConnectionState2.STATE_CONNECTED;
  }

  @Override
  public void onStarted() {
    // Lifecycle is UI thread-driven
    ThreadType.UI_THREAD.checkOnThread(true);

    // Attempt to connect, unless we are connected, in which case we do nothing.
    if (state != CarConnectionState2.STATE_CONNECTED) {
      // This branch runs only when not connected; false means no command was sent.
      if (!tryConnect(true)) {
        // No client is ready yet; remember the request.
        pendingStop = true;
      }
    }
  }

  @Override
  public void onStopped() {
    // Lifecycle is UI thread-driven
    ThreadType.UI_THREAD.checkOnThread(true);

    // Attempt to disconnect, unless we are disconnected, in which case we do nothing.
    if (state != CarConnectionState2.STATE_DISCONNECTED) {
      pendingStop = false;
      tryConnect(false);
    }
  }

  /**
   * Sends a car command.
   *
   * @param start true to start, false to stop.
   * @return true if the car command was attempted, false otherwise.
   */
  boolean tryConnect(boolean start) {
    if (carClient != null) {
      try {
        // Once projectionStarted is set, later calls skip the carClient.b() check and send
        // directly; only the listener's disconnect event resets it.
        if (projectionStarted || carClient.b()) {
          projectionStarted = true;
          setState(CarConnectionState2.STATE_IDLE);
          carClient.a(start ? 1 : 0);
          return true;
        }
      } catch (ah e) {
        // Unable to connect.  Nothing to do.
      }
    }
    return false;
  }

  /**
   * Sets the service state.
   *
   * @param newState the new service state.
   */
  public void setState(int newState) {
    int oldState = state;
    state = newState;

    boolean isConnected = state == CarConnectionState2.STATE_CONNECTED;
    boolean oldIsConnected = oldState == CarConnectionState2.STATE_CONNECTED;
    // The bus gets a CarFlag only when the connected/not-connected answer flips; moving between
    // IDLE and DISCONNECTED sends nothing.
    if (isConnected != oldIsConnected) {
      eventBus.post(new CarFlag(isConnected));
    }
  }
}
