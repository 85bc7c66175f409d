/*
 * Whenever a broadcast arrives, it marks the shared manager as having received one, resets its
 * pending count to zero and cancels the offline download notification. The context and the
 * intent's contents are ignored.
 */
package com.google.android.apps.gmm.offline.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;

public final class OfflineStorageReceiver extends BroadcastReceiver {

  private final OfflineStorageManager manager;

  @Override
  public final void onReceive(Context context, Intent intent) {
    OfflineStorageManager applied = manager;
    applied.broadcastReceived = true;
    applied.pendingCount = 0;
    applied.notificationManager.get().cancel(NotificationTypeIds.offlineDownload);
  }

  public OfflineStorageReceiver(OfflineStorageManager manager) {
    this.manager = manager;
  }
}
