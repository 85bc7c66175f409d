/*
 * Runnable that ends a screen wake through the controller's release; handleIntent posts it fifteen
 * seconds after waking.
 */
package com.google.android.apps.gmm.intent;

final class ScreenWakeReleaseTask implements Runnable {
    private final ScreenWakeController controller;

    ScreenWakeReleaseTask(ScreenWakeController screenWakeController) {
        this.controller = screenWakeController;
    }

    @Override
    public final void run() {
        this.controller.release();
    }
}
