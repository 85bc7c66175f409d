/*
 * Runs TransitStationService.handleIntent for a broadcast, then posts a stop task to the UI thread
 * that calls onIntentHandled and finishes the PendingResult. On success it posts ServiceStopTask.
 * When handling throws, it logs INTENT_HANDLING_FAILED and the exception, posts
 * ServiceStopAfterErrorTask and swallows the error. If that logging itself throws, it posts
 * ServiceStopAfterFailureTask and rethrows the logging error.
 */
package com.google.android.apps.gmm.transit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Handles the intent and then finishes the pending result on the UI thread.
 */
final class ServiceIntentTask implements Runnable {
  private final TransitStationService service;
  private final Context context;
  private final Intent intent;
  private final BroadcastReceiver.PendingResult pendingResult;

  @Override
  public final void run() {
    TransitStationService service = this.service;
    Context context = this.context;
    Intent intent = this.intent;
    BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
    try {
      service.handleIntent(context, intent);
    } catch (Throwable th) {
      try {
        service.transitLogger.logEvent(TransitEventCodes.INTENT_HANDLING_FAILED);
        Logger.logException(th);
      } catch (Throwable loggingError) {
        // Posting before the rethrow means the pending result is still finished when logging
        // fails.
        service.threadExecutor.execute(new ServiceStopAfterFailureTask(service, pendingResult), ThreadType.UI_THREAD);
        throw loggingError;
      }
      service.threadExecutor.execute(new ServiceStopAfterErrorTask(service, pendingResult), ThreadType.UI_THREAD);
      return;
    }
    service.threadExecutor.execute(new ServiceStopTask(service, pendingResult), ThreadType.UI_THREAD);
  }

  ServiceIntentTask(TransitStationService service,
      Context context,
      Intent intent,
      BroadcastReceiver.PendingResult pendingResult) {
    this.service = service;
    this.context = context;
    this.intent = intent;
    this.pendingResult = pendingResult;
  }
}
