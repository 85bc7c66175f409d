/*
 * Ends one AnrBroadcastReceiver's handling by finishing its pending broadcast and unregistering
 * the receiver from the context it was given.
 */
package com.google.android.apps.gmm.offline;

import android.content.BroadcastReceiver;
import android.content.Context;

final class AnrReceiverCleanup implements Runnable {
  private final AnrBroadcastReceiver receiver;
  private final BroadcastReceiver.PendingResult pendingResult;
  private final Context context;

  @Override
  public final void run() {
                // The broadcast is finished first, and then the receiver is unregistered so it
                // gets no further debug_anr broadcasts.
                pendingResult.finish();
                context.unregisterReceiver(receiver);
  }

  AnrReceiverCleanup(AnrBroadcastReceiver receiver, BroadcastReceiver.PendingResult pendingResult,
      Context context) {
    this.receiver = receiver;
    this.pendingResult = pendingResult;
    this.context = context;
  }
}
