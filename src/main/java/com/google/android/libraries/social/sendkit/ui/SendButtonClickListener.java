/*
 * Handles a send click. If the SendKit view is not loading it submits the message at once;
 * otherwise it shows a progress bar and stores a SendCompleteCallback that submits the message
 * later.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;

import com.google.android.apps.maps.R;

final class SendButtonClickListener implements View.OnClickListener {
    private final SendKitMaximizingView maximizingView;

    SendButtonClickListener(SendKitMaximizingView sendKitMaximizingView) {
        this.maximizingView = sendKitMaximizingView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SendKitMaximizingView sendKitMaximizingView = this.maximizingView;
        // The early return means the progress bar and the pending callback are only used while
        // loading.
        if (!sendKitMaximizingView.sendKitView.loading) {
            sendKitMaximizingView.submitMessage();
            return;
        }
        sendKitMaximizingView.findViewById(R.id.sendkit_ui_send_button_progress_bar).setVisibility(0);
        // Assigning the field replaces any earlier pending callback, so repeated clicks during
        // loading leave only one pending submission.
        sendKitMaximizingView.sendKitView.pendingSendCallback = new SendCompleteCallback(sendKitMaximizingView);
    }
}
