/*
 * Shows the SendKitView's progress bar only if selection is still suppressed when this runs. A run
 * after ApplyNameUpdateRunnable has cleared the flag leaves the bar hidden.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.apps.maps.R;

final class ShowProgressBarRunnable implements Runnable {
    private final SendKitView sendKitView;
    
    @Override
    public final void run() {
        SendKitView kitView = this.sendKitView;
        if (kitView.suppressSelection) {
            // 0 is View.VISIBLE.
            kitView.findViewById(R.id.sendkit_ui_progress_bar).setVisibility(0);
        }
    }
    
    ShowProgressBarRunnable(SendKitView sendKitView) {
        this.sendKitView = sendKitView;
    }
}
