/*
 * Ends the asynchronous work of a NotificationLoggingReceiver: it reports the logging service as
 * destroyed, stops the lifecycle tracker and runs the preferences work. Only then does it finish
 * the broadcast's PendingResult, so the system keeps the broadcast open until that cleanup is
 * done.
 */
package com.google.android.apps.gmm.notification.log;

import android.content.BroadcastReceiver;

import com.google.android.apps.gmm.util.metrics.ServiceName;

final class ReceiverFinishRunnable implements Runnable {
    private final BroadcastReceiver.PendingResult pendingResult;
    private final NotificationLoggingReceiver receiver;

    ReceiverFinishRunnable(NotificationLoggingReceiver receiver2, BroadcastReceiver.PendingResult result) {
        this.receiver = receiver2;
        this.pendingResult = result;
    }

    @Override
    public final void run() {
        this.receiver.analyticsLogger.onServiceDestroyed(ServiceName.NOTIFICATION_LOGGING_SERVICE);
        this.receiver.lifecycleTracker.stop();
        this.receiver.preferences.execute();
        this.pendingResult.finish();
    }
}
