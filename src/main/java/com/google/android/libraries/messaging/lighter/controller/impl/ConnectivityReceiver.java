/*
 * Reacts to connectivity broadcasts by checking the active network through the controller's own
 * context. On the first connected state it pulls all accounts once and then detaches itself.
 */
package com.google.android.libraries.messaging.lighter.controller.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Pulls for all accounts once a network connection is available, then unregisters itself. */
final class ConnectivityReceiver extends BroadcastReceiver {
  private final MessageQueue2 controller;

  ConnectivityReceiver(MessageQueue2 controller) {
    this.controller = controller;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    ConnectivityManager cm =
        (ConnectivityManager) controller.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo ni = cm.getActiveNetworkInfo();
    // A null NetworkInfo means there is no active network, so the broadcast is ignored and the
    // receiver stays registered for the next one.
    if (ni != null && ni.isConnected()) {
      controller.pullAll();
      controller.context.unregisterReceiver(this);
      controller.connectivityReceiver = null;
    }
  }
}
