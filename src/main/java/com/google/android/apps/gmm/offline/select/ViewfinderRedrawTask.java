/*
 * Listener for viewfinder changes that moves the reset onto the viewfinder view with View.post, so
 * hiding the label and redrawing run on the UI thread whatever thread reports the change.
 */
package com.google.android.apps.gmm.offline.select;

final class ViewfinderRedrawTask implements Runnable {
    private final OfflineSelectionController controller;

    ViewfinderRedrawTask(OfflineSelectionController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        OfflineSelectionController controller = this.controller;
        controller.viewfinderView.post(new ViewfinderResetTask(controller));
    }
}
