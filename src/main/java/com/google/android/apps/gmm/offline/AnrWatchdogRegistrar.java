/*
 * Registers an AnrBroadcastReceiver for debug_anr at most once per registrar, then sends that
 * action as an ordered foreground broadcast from the same context.
 */
package com.google.android.apps.gmm.offline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.common.util.a.cg;

final class AnrWatchdogRegistrar {
  private final Context context;
  /**
   * The field is public because AnrBroadcastReceiver reads it directly.
   */
  public final cg executor;
  private boolean registered = false;

  public AnrWatchdogRegistrar(
      Context context,
      cg executor) {
    this.context = context;
    this.executor = executor;
  }

  public final synchronized void register() {
    // Nothing resets registered, so every later call returns here, even after the receiver has
    // unregistered itself.
    if (registered) {
      return;
    }
    registered = true;
    BroadcastReceiver r = new AnrBroadcastReceiver(this);
    context.registerReceiver(r, new IntentFilter("debug_anr"));
    final Intent intent = new Intent("debug_anr").setFlags(Intent.FLAG_RECEIVER_FOREGROUND);
    context.sendOrderedBroadcast(intent, /* receiverPermission= */ null);
  }
}
