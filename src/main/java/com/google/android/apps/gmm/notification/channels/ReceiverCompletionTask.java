/*
 * Runs on a background thread. It forces a full channel rebuild through the receiver's
 * channelsInitializer, then finishes the broadcast's pending result.
 */
package com.google.android.apps.gmm.notification.channels;

import android.content.BroadcastReceiver;

final class ReceiverCompletionTask implements Runnable {
  private final NotificationChannelBroadcastReceiver receiver;
  private final BroadcastReceiver.PendingResult pendingResult;

  ReceiverCompletionTask(NotificationChannelBroadcastReceiver receiver,
      BroadcastReceiver.PendingResult pendingResult) {
    this.receiver = receiver;
    this.pendingResult = pendingResult;
  }

  @Override
  public final void run() {
    receiver.channelsInitializer.onChannelStateChanged(true);
    // finish comes after the rebuild, so the system keeps the broadcast open while channels are
    // written.
    pendingResult.finish();
  }
}
