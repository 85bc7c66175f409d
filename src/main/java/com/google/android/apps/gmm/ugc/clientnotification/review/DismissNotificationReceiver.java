/*
 * When its broadcast arrives, rebuilds the review notification from the stored data with
 * dismissable forced to false and posts it again through the creator's notification manager. It
 * then unregisters itself, so one registration handles a single broadcast. The creator is fetched
 * from the submitter's provider only at receive time, not at construction.
 */
package com.google.android.apps.gmm.ugc.clientnotification.review;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.notification.api.NotificationHandle;

/**
 * Broadcast receiver which re-posts the review notification with the dismissable flag cleared and
 * then unregisters itself.
 */
final class DismissNotificationReceiver extends BroadcastReceiver {
  private final ReviewSubmitter reviewSubmitter;
  private final ReviewNotificationData notificationData;

  DismissNotificationReceiver(ReviewSubmitter reviewSubmitter, ReviewNotificationData reviewNotificationData) {
    this.reviewSubmitter = reviewSubmitter;
    notificationData = reviewNotificationData;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    ReviewSubmitter submitter = reviewSubmitter;
    ReviewNotificationData build = notificationData.toBuilder().setDismissable(false).build();
    ReviewNotificationCreator creator = submitter.notificationCreator.get();
    NotificationHandle handle = creator.createNotification(build);
    // createNotification returns null when the notification type cannot be resolved. In that case
    // nothing is reposted, but the receiver still unregisters below.
    if (handle != null) {
      creator.notificationManager.show(handle);
    }
    context.unregisterReceiver(this);
  }
}
