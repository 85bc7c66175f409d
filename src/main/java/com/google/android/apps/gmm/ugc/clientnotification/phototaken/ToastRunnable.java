/*
 * Runnable that shows a short Toast with a fixed message, using the application held by a
 * PhotoTakenNotificationView.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
    private final String message;
    private final PhotoTakenNotificationView notifier;

    ToastRunnable(PhotoTakenNotificationView notifier, String message) {
        this.notifier = notifier;
        this.message = message;
    }

    @Override
    public final void run() {
        PhotoTakenNotificationView notifier = this.notifier;
        // Duration 0 is Toast.LENGTH_SHORT, and notifier.application is read when run() executes,
        // not at construction.
        Toast.makeText(notifier.application, message, 0).show();
    }
}
