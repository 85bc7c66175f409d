/*
 * Unwraps the intent carried in the "INTENT" extra of a proxy notification intent, copies UE3
 * logging data onto it and launches it as an activity or a broadcast. This work sits between the
 * event logger's begin and end calls and the notification handler's markStart and markEnd. The
 * broadcast's pending result is finished last, which completes the asynchronous receive.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.util.metrics.ServiceName;
import com.google.common.logging.dh;

/** Runs the intent proxy notification receiver tasks. */
final class ProxyReceiverTask implements Runnable {

  private final NotificationIntentProxyReceiver receiver;
  private final BroadcastReceiver.PendingResult pendingResult;
  private final Context context;
  private final Intent intent;

  ProxyReceiverTask(NotificationIntentProxyReceiver receiver,
      BroadcastReceiver.PendingResult pendingResult,
      Context context,
      Intent intent) {
    this.receiver = receiver;
    this.pendingResult = pendingResult;
    this.context = context;
    this.intent = intent;
  }

  @Override
  public void run() {
    NotificationIntentProxyReceiver receiver = this.receiver;
    BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
    Context context = this.context;
    Intent intent = this.intent;
    receiver.eventLogger.begin(ServiceName.PHOTO_TAKEN_NOTIFICATION_PROXY_RECEIVER);
    receiver.notificationHandler.markStart();
    // When the extra is absent nothing is launched, but the end marks and finish still run.
    Intent actuallyIntent = intent.hasExtra("INTENT")
        ? (Intent) intent.getParcelableExtra("INTENT") : null;
    if (actuallyIntent != null) {
      // The flag goes on the inner intent, because that is the one launched.
      actuallyIntent.addFlags(268435456);
      Ue3LoggingParams loggingParams;
      if ((loggingParams = ActionTagReader.readLoggingParams(intent)) != null) {
        dh loggingClientLeafVe;
        // Copies the client leaf VE and the server VED, EI and external-context strings from the
        // proxy's extras onto the inner intent. Params without a client leaf VE throw
        // NullPointerException.
        if ((loggingClientLeafVe = loggingParams.clientLeafVe) != null) {
          ActionTagReader.writeLoggingParams(actuallyIntent,
              loggingClientLeafVe.a(),
              intent.getStringExtra("KEY_LOGGING_SERVER_VED"),
              intent.getStringExtra("KEY_LOGGING_SERVER_EI"),
              intent.getStringExtra("KEY_LOGGING_EXTERNAL_CONTEXT_REFERENCE"));
        } else {
          throw new NullPointerException();
        }
      }
      // The proxy's "FOR_BROADCAST" extra, false by default, chooses sendBroadcast over
      // startActivity.
      if (intent.getBooleanExtra("FOR_BROADCAST", false)) {
        context.sendBroadcast(actuallyIntent);
      } else {
        context.startActivity(actuallyIntent);
      }
    }
    receiver.notificationHandler.markEnd();
    receiver.eventLogger.end(ServiceName.PHOTO_TAKEN_NOTIFICATION_PROXY_RECEIVER);
    // Finishing last tells the system the asynchronous receive is done; it must happen once per
    // received broadcast.
    pendingResult.finish();
  }
}
