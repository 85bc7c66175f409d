/*
 * UI-thread refresh that runLiveCameraController.runOnUiThread runs or posts; it calls
 * CurvularViews.unbind on the controller.
 */
package com.google.android.apps.gmm.photo.camera;

import com.google.android.libraries.curvular.CurvularViews;

final class RefreshViewRunnable implements Runnable {
    private final LiveCameraController controller;

    RefreshViewRunnable(LiveCameraController liveCameraController) {
        this.controller = liveCameraController;
    }

    @Override
    public final void run() {
        CurvularViews.unbind(this.controller);
    }
}
