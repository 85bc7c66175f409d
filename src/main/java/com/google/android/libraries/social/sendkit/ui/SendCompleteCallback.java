/*
 * The deferred half of SendButtonClickListener. When it runs, it hides the progress bar, clears
 * the pending callback and then submits the message.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.apps.maps.R;

final class SendCompleteCallback implements ChangeCallback {
    private final SendKitMaximizingView maximizingView;

    SendCompleteCallback(SendKitMaximizingView sendKitMaximizingView) {
        this.maximizingView = sendKitMaximizingView;
    }

    @Override // com.google.android.libraries.social.sendkit.ui.ChangeCallback
    public final void onChanged() {
        SendKitMaximizingView sendKitMaximizingView = this.maximizingView;
        sendKitMaximizingView.findViewById(R.id.sendkit_ui_send_button_progress_bar).setVisibility(8);
        // The field is cleared before submitting, so this callback is not left in place to fire a
        // second submission.
        sendKitMaximizingView.sendKitView.pendingSendCallback = null;
        sendKitMaximizingView.submitMessage();
    }
}
