package com.google.android.apps.gmm.car.connection;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.gms.car.af;

/**
 * The listener for handling car service events.
 */

final class CarConnectionListener implements af {

  private final CarConnectionController2 connection;

  CarConnectionListener(CarConnectionController2 connection) {
    this.connection = connection;
  }

  @Override
  public void a(int eventType) {
    // Lifecycle is ui-thread driven
    ThreadType.UI_THREAD.checkOnThread(true);

    // On disconnect, reset everything and mark ourselves as disconnected
    if (eventType == 1) {
      // Clearing projectionStarted makes the next tryConnect check carClient.b() again before
      // sending a command.
      connection.projectionStarted = false;
      connection.pendingStop = false;
      connection.setState(CarConnectionState2.STATE_DISCONNECTED);
    }
  }

  @Override
  public void a(int value1, int value2, int value3) {
    // Lifecycle is ui-thread driven
    ThreadType.UI_THREAD.checkOnThread(true);

    // Only value1 == 1 with value2 == 0 changes state; value3 == 1 maps to connected and any other
    // value to disconnected.
    if (value1 == 1 && value2 == 0) {
      final int newState =
          value3 == 1
          ? CarConnectionState2.STATE_CONNECTED
              : CarConnectionState2.STATE_DISCONNECTED;
      connection.pendingStop = false;
      connection.setState(newState);
    }
  }
}
