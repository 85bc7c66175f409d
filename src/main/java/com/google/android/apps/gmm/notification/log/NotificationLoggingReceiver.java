/*
 * Handles notification logging broadcasts, including those relayed by NotificationLoggingActivity.
 * After injection it marks receipt with the lifecycle tracker, records the service start, and
 * passes the intent to the injected IntentHandler together with a goAsync result.
 */
package com.google.android.apps.gmm.notification.log;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.base.lifecycle.api.tracking.LifecycleTracker;
import com.google.android.apps.gmm.notification.log.api.IntentHandler;
import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ServiceName;

/** Receives intents to log generic notification states. */
public class NotificationLoggingReceiver extends BroadcastReceiver {
  @f.b.a_2 public AnalyticsLogger analyticsLogger;
  @f.b.a_2 public IntentHandler notificationLogHandler;
  @f.b.a_2 public Action preferences;
  @f.b.a_2 public LifecycleTracker lifecycleTracker;
  @f.b.a_2 public ExecutorProvider scheduler;

  @Override
  public final void onReceive(Context context, Intent intent) {
    dagger.a.a_2.a(this, context);
    lifecycleTracker.markReceived();

    analyticsLogger.onServiceCreated(ServiceName.NOTIFICATION_LOGGING_SERVICE);
    // goAsync keeps the broadcast open. NotificationLogger runs the callback, which holds this
    // receiver and the result, in a finally block, so the callback runs even when handling fails.
    PendingResult result = goAsync();
    notificationLogHandler.handleIntent(intent, new ReceiverRunnable(this, result));
  }
}
