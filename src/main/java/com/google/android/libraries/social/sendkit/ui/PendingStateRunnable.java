/*
 * Deferred task that rebuilds the send-kit view's rows from suggestionList as it stands when the
 * task runs, not when it was created.
 */
package com.google.android.libraries.social.sendkit.ui;

final class PendingStateRunnable implements Runnable {
    private final SendKitView sendKitView;

    @Override
    public final void run() {
        SendKitView sendKitView2 = this.sendKitView;
        sendKitView2.populateRows(sendKitView2.suggestionList);
    }

    PendingStateRunnable(SendKitView sendKitView2) {
        this.sendKitView = sendKitView2;
    }
}
