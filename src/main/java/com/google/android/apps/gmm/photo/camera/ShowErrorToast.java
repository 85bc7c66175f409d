/*
 * Shows a short toast with the generic error string on the controller's activity. open() posts it
 * to the UI thread when Camera.open throws, since a toast needs a Looper thread.
 */
package com.google.android.apps.gmm.photo.camera;

import android.widget.Toast;

import com.google.android.apps.maps.R;

final class ShowErrorToast implements Runnable {
    private final CameraControllerImpl controller;

    ShowErrorToast(CameraControllerImpl controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        Toast.makeText(this.controller.activity, R.string.UNKNOWN_ERROR, 0).show();
    }
}
