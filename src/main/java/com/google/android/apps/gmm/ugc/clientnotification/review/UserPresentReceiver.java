/*
 * Waits for the user-present broadcast registered after a recommend press on a locked screen, then
 * reposts the review card from the stored state with its awaiting-unlock mark cleared. The
 * receiver unregisters itself after its first broadcast, so each registration refreshes the card
 * once.
 */
package com.google.android.apps.gmm.ugc.clientnotification.review;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.notification.api.GmmNotification;

final class UserPresentReceiver extends BroadcastReceiver {

  private final ReviewSubmitter action;

  private final ReviewNotificationState notification;

  UserPresentReceiver(ReviewSubmitter action, ReviewNotificationState notification) {
    this.action = action;
    this.notification = notification;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    ReviewNotificationState notificationState =
        this.notification.toBuilder().setAwaitingUnlock(false).build();
    ReviewNotificationCreator creator = this.action.updaterProvider.get();
    GmmNotification notification = creator.buildNotification(notificationState);
    // No post happens when the creator builds nothing, but unregistering still runs.
    if (notification != null) {
      creator.notificationManager.post(notification);
    }
    context.unregisterReceiver(this);
  }
}
