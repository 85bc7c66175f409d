/*
 * startSync hands this to the sync. When run, it recomputes the controller's question state and
 * then posts a RiddlerRefreshRunnable to the UI thread to unbind its views.
 */
package com.google.android.apps.gmm.place.riddler.ui;

final class RiddlerUpdateRunnable implements Runnable {
    private final RiddlerPageController controller;

    RiddlerUpdateRunnable(RiddlerPageController riddlerPageController) {
        this.controller = riddlerPageController;
    }

    @Override
    public final void run() {
        this.controller.updateRiddlerState();
        this.controller.executor.execute(new RiddlerRefreshRunnable(this.controller), com.google.android.apps.gmm.shared.util.threading.ThreadKind.UI_THREAD);
    }
}
