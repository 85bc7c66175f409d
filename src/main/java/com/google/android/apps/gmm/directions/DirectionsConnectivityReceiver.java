package com.google.android.apps.gmm.directions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver that notifies the directions fragment of received broadcasts.
 */
final class DirectionsConnectivityReceiver extends BroadcastReceiver {
  private final DirectionsFragment directions;

  /**
   * @param directions The parent fragment.
   */
  DirectionsConnectivityReceiver(DirectionsFragment directions) {
    this.directions = directions;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Intent contents are ignored; any broadcast with a non-null context triggers
    // notifyTransitStop.
    if (context != null) {
      directions.notifyTransitStop();
    }
  }
}
