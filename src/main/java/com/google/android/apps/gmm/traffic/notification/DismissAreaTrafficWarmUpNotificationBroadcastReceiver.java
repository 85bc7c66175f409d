/*
 * Reacts to a broadcast by injecting its dependencies, reporting a notification dismissal to the
 * traffic notifier and cancelling the area traffic notification. Both steps are placed between
 * start and stop of a lifecycle tracker.
 */
package com.google.android.apps.gmm.traffic.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.base.lifecycle.api.tracking.LifecycleTracker;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotifier;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class DismissAreaTrafficWarmUpNotificationBroadcastReceiver extends BroadcastReceiver {
  @Inject
  public TrafficNotifier warmUpManager;
  @Inject
  public LifecycleTracker areaTrafficTracker;
  @Inject
  public NotificationManager3 notificationManager;

  @Override
  public final void onReceive(Context context, Intent intent) {
      // Injection must come first: the three fields stay null until it runs, and every later line
      // uses them.
      AndroidInjection.inject(this, context);

      areaTrafficTracker.start();
      warmUpManager.onNotificationDismissed();
      notificationManager.cancelNotification(NotificationType.AREA_TRAFFIC, true);
      areaTrafficTracker.stop();
  }
}
