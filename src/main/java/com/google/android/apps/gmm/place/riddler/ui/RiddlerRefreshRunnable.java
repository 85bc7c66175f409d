/*
 * Unbinds the controller's views when run. RiddlerUpdateRunnable posts it to the UI thread after
 * each state update, so this unbind follows every recomputation of the selected question.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import com.google.android.libraries.curvular.CurvularViews;

final class RiddlerRefreshRunnable implements Runnable {
    private final RiddlerPageController controller;

    RiddlerRefreshRunnable(RiddlerPageController riddlerPageController) {
        this.controller = riddlerPageController;
    }

    @Override
    public final void run() {
        RiddlerPageController controller = this.controller;
        com.google.android.libraries.curvular.ViewRefresher viewRefresher = controller.viewRefresher;
        CurvularViews.unbind(controller);
    }
}
