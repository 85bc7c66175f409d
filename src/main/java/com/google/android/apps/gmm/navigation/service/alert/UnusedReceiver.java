/*
 * Broadcast receiver whose onReceive always throws NoSuchMethodError, so any broadcast delivered
 * to it fails.
 */
package com.google.android.apps.gmm.navigation.service.alert;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver that throws on any broadcast.
 */
final class UnusedReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    throw new NoSuchMethodError();
  }
}
