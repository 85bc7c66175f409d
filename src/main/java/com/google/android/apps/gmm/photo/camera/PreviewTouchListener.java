/*
 * Touch handler for the preview that feeds every event to the controller's TouchProcessor gesture
 * detector. It ends a long press when the finger lifts.
 */
package com.google.android.apps.gmm.photo.camera;

import android.view.MotionEvent;

import com.google.android.apps.gmm.photo.touch.TouchProcessor;
import com.google.android.libraries.curvular.TouchCallback;

final class PreviewTouchListener implements TouchCallback<PhotoPickerViewModel> {
    private final LiveCameraController controller;

    PreviewTouchListener(LiveCameraController liveCameraController) {
        this.controller = liveCameraController;
    }

    @Override
    public final boolean onTouch(PhotoPickerViewModel photoPickerViewModel, MotionEvent motionEvent) {
        TouchProcessor touchProcessor = this.controller.touchProcessor;
        touchProcessor.gestureDetector.a.a(motionEvent);
        // Action 1 is MotionEvent.ACTION_UP. The long-press flag is cleared before the release
        // callback, so a second ACTION_UP does not release twice.
        if (touchProcessor.longPressActive && motionEvent.getAction() == 1) {
            touchProcessor.longPressActive = false;
            touchProcessor.listener.onShutterReleased();
            return true;
        }
        return true;
    }
}
