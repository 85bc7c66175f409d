/*
 * On click, only tells the optional event listener that a send started. It does not submit
 * anything itself.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;

final class SendClickListener implements View.OnClickListener {
    private final SendKitMaximizingView maximizingView;

    SendClickListener(SendKitMaximizingView sendKitMaximizingView) {
        this.maximizingView = sendKitMaximizingView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SendKitEventListener sendKitEventListener = this.maximizingView.transitionListener;
        // Without a listener the click has no effect.
        if (sendKitEventListener != null) {
            sendKitEventListener.onSendStarted();
        }
    }
}
