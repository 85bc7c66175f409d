/*
 * Cancels a posted notification when an incoming broadcast carries its id, with an optional tag.
 * Dependencies are injected on every receive, and the work is bracketed by an app-session start
 * and stop, after which the cleanup action runs.
 */
package com.google.android.apps.gmm.notification.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.base.lifecycle.api.tracking.LifecycleTracker;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.shared.util.callback.Action;

/**
 * A {@link android.content.BroadcastReceiver} to receive intents for dismissal
 * of notifications.
 */
public class CancelNotificationBroadcastReceiver extends BroadcastReceiver {

  @f.b.a_2 public LifecycleTracker appSession;
  @f.b.a_2 public NotificationManager3 notificationManager;
  @f.b.a_2 public Action cleanupHandler;

  public CancelNotificationBroadcastReceiver() {}

  @Override
  public final void onReceive(Context context, Intent intent) {
    inject(context);
    appSession.start();
    // Without the id extra nothing is cancelled, but the session start and stop and the cleanup
    // still run. The tag may be absent, giving null, and the default of 0 is never used because
    // the id's presence was just checked.
    if (intent.hasExtra("receiver_notification_id")) {
      String notificationTag = intent.getStringExtra("receiver_notification_tag");
      int notificationId = intent.getIntExtra("receiver_notification_id", 0);
      notificationManager.cancel(notificationTag, notificationId);
    }
    appSession.stop();
    cleanupHandler.execute();
  }

  private void inject(Context context) {
    dagger.a.a_2.a(this, context);
  }
}
