/*
 * Hands a NotificationLoggingReceiver's pending broadcast result to the UI thread, where
 * ReceiverFinishRunnable does the cleanup and finishes it; running this only schedules that work.
 */
package com.google.android.apps.gmm.notification.log;

import android.content.BroadcastReceiver;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class ReceiverRunnable implements Runnable {
    private final BroadcastReceiver.PendingResult pendingResult;
    private final NotificationLoggingReceiver receiver;

    ReceiverRunnable(NotificationLoggingReceiver receiver2, BroadcastReceiver.PendingResult result) {
        this.receiver = receiver2;
        this.pendingResult = result;
    }

    @Override
    public final void run() {
        this.receiver.scheduler.execute(new ReceiverFinishRunnable(this.receiver, this.pendingResult), ThreadType.UI_THREAD);
    }
}
