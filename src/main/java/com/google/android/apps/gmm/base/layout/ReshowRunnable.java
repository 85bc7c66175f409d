/*
 * Runs MainLayout.refresh on the controller's layout whenever it is invoked.
 */
package com.google.android.apps.gmm.base.layout;

final class ReshowRunnable implements Runnable {
    private final OverlayVisibilityController controller;

    ReshowRunnable(OverlayVisibilityController overlayVisibilityController) {
        this.controller = overlayVisibilityController;
    }

    @Override
    public final void run() {
        this.controller.layout.refresh();
    }
}
