/*
 * Shares state with its controller: it reads the context and getLabel text, and it writes the
 * public pending flag.
 */
package com.google.android.apps.gmm.navigation.media.progress;

import android.widget.Toast;

/**
 * Timeout handler that shows an error message.
 */
final class ErrorToastTask implements Runnable {
    private final MediaAppController controller;

    ErrorToastTask(MediaAppController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        Toast.makeText(controller.context, controller.getLabel(), Toast.LENGTH_LONG).show();
        // Clearing pending lets the next startTimeout queue a new timeout, and isPaused reports
        // false again.
        controller.pending.set(false);
    }
}
