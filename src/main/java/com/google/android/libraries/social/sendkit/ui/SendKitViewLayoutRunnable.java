/*
 * When run, requests a new layout of the maximizing view's SendKit view; if that view is still
 * null, it does nothing.
 */
package com.google.android.libraries.social.sendkit.ui;

final class SendKitViewLayoutRunnable implements Runnable {
    private final SendKitMaximizingView maximizingView;

    SendKitViewLayoutRunnable(SendKitMaximizingView sendKitMaximizingView) {
        this.maximizingView = sendKitMaximizingView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SendKitView sendKitView = this.maximizingView.sendKitView;
        if (sendKitView != null) {
            sendKitView.requestLayout();
        }
    }
}
