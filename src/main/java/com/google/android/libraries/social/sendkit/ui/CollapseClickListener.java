package com.google.android.libraries.social.sendkit.ui;

import android.view.View;

/**
 * Handles a click by collapsing the maximizing view and then telling the optional event listener
 * that the view was dismissed. Clicks that arrive during a running transition do nothing.
 */
final class CollapseClickListener implements View.OnClickListener {
    private final SendKitMaximizingView maximizingView;

    CollapseClickListener(SendKitMaximizingView sendKitMaximizingView) {
        this.maximizingView = sendKitMaximizingView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SendKitMaximizingView sendKitMaximizingView = this.maximizingView;
        // This guard keeps a collapse from starting, or onDismissed from firing, while a
        // transition is still running.
        if (!sendKitMaximizingView.animating) {
            sendKitMaximizingView.transitionToState(false, 200);
            SendKitEventListener sendKitEventListener = sendKitMaximizingView.transitionListener;
            // The listener is optional, so the collapse still happens when it is null.
            if (sendKitEventListener != null) {
                sendKitEventListener.onDismissed();
            }
        }
    }
}
