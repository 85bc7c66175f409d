/*
 * Runnable that only calls the controller's refresh. The controller keeps one instance as
 * refreshRunnable.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

final class RefreshRunnable implements Runnable {
    private final MissingRoadController controller;

    RefreshRunnable(MissingRoadController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        this.controller.refresh();
    }
}
