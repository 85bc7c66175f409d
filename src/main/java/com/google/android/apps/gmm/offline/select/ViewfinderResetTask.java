/*
 * Hides the size label through hideSizeText, which restarts the 500 ms size-estimate delay while
 * loading, then invalidates the viewfinder so its overlay redraws.
 */
package com.google.android.apps.gmm.offline.select;

/**
 * Runs on the UI thread.
 */
final class ViewfinderResetTask implements Runnable {

    private final OfflineSelectionController controller;

    ViewfinderResetTask(OfflineSelectionController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.hideSizeText();
        controller.viewfinderView.invalidate();
    }
}
