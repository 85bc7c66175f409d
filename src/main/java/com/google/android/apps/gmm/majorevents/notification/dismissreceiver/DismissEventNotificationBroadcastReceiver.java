/*
 * Counts dismissals of an event notification when the dismiss broadcast arrives, then runs the
 * injected dismiss action. Each receipt injects dependencies, then starts the lifecycle tracker
 * and the notification logging service. It adds one to the dismissed-count metric under the
 * intent's event id, stops both in reverse order, and only then calls dismissHandler.
 */
package com.google.android.apps.gmm.majorevents.notification.dismissreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.base.lifecycle.api.tracking.LifecycleTracker;
import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.NotificationMetrics;
import com.google.android.apps.gmm.util.metrics.ServiceName;
import com.google.android.gms.clearcut.i_2;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Broadcast receiver that catches dismissals of an event notification.
 */
public class DismissEventNotificationBroadcastReceiver extends BroadcastReceiver {

  @Inject public AnalyticsLogger loggingService;
  @Inject public Action dismissHandler;
  @Inject public LifecycleTracker notificationLifecycle;

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Must run first: the three injected fields are unset until this call fills them.
    AndroidInjection.inject(this, context);
    notificationLifecycle.start();
    loggingService.startService(ServiceName.NOTIFICATION_LOGGING_SERVICE);
    ClearcutCounter counterLogger =
        (ClearcutCounter) loggingService.getMetric(NotificationMetrics.PULSE_NOTIFICATION_DISMISSED_COUNTS);
    // A broadcast without the id extra is counted under id 0.
    int id = intent.getIntExtra("event_notification_id_key", 0);
    i_2 counter = counterLogger.counter;
    // With no counter the dismissal goes uncounted, but the services still stop and the handler
    // still runs.
    if (counter != null) {
      counter.a(id, 1L);
    }
    loggingService.stopService(ServiceName.NOTIFICATION_LOGGING_SERVICE);
    notificationLifecycle.stop();
    // Runs last, after logging has been stopped.
    dismissHandler.perform();
  }
}
