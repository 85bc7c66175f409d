/*
 * Receives photo-taken notification interaction broadcasts and moves their handling off the main
 * thread. For the matching action it calls goAsync and hands the pending result, context and
 * intent to a ProxyReceiverTask on the background pool. It then runs the injected action. Null
 * intents and other actions are ignored.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Broadcast receiver for use in notifications concerning photo taken.
 */
public class NotificationIntentProxyReceiver extends BroadcastReceiver {

  public static final String interactionAction =
      NotificationIntentProxyReceiver.class.getCanonicalName() +
      ".ACTION_PHOTO_TAKEN_NOTIFICATION_INTERACTION_INTENT";


  @Inject public ExecutorProvider backgroundExecutor;
  @Inject public AnalyticsLogger eventLogger;
  @Inject public Action networkMonitor;
  @Inject public PhotoUriCollector notificationHandler;

  @Override
  public final void onReceive(Context context, Intent intent) {
    AndroidInjection.inject(this, context);
    if (intent == null) {
      return;
    }

    String action = intent.getAction();
    if (interactionAction.equals(action)) {
      // goAsync keeps the broadcast alive after onReceive returns. The pending result must be
      // finished, or the system treats the receiver as unresponsive.
      BroadcastReceiver.PendingResult result = goAsync();
      backgroundExecutor.execute(
          new ProxyReceiverTask(this, result, context, intent), ThreadType.BACKGROUND_THREADPOOL);

      // Runs straight after scheduling, without waiting for the background task.
      networkMonitor.run();
    }
  }
}
