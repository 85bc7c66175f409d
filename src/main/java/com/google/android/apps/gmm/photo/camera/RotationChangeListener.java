/*
 * Stores each orientation change in the controller's rotation field and refreshes the UI, from
 * whichever thread calls it.
 */
package com.google.android.apps.gmm.photo.camera;

final class RotationChangeListener implements OrientationCallback {
    private final LiveCameraController controller;

    RotationChangeListener(LiveCameraController liveCameraController) {
        this.controller = liveCameraController;
    }

    @Override
    public final void onOrientationChanged(int i) {
        LiveCameraController liveCameraController = this.controller;
        liveCameraController.rotation = i;
        liveCameraController.runOnUiThread();
    }
}
