/*
 * Shared do-nothing autofocus-move callback installed by configurePreview; the private constructor
 * keeps instance the only one.
 */
package com.google.android.apps.gmm.photo.camera;

import android.hardware.Camera;

final class NoOpAutoFocusMoveCallback implements Camera.AutoFocusMoveCallback {
    public static final Camera.AutoFocusMoveCallback instance = new NoOpAutoFocusMoveCallback();

    @Override
    public final void onAutoFocusMoving(boolean z, Camera camera) {
    }

    private NoOpAutoFocusMoveCallback() {
    }
}
